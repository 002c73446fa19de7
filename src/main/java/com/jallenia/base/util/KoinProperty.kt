/*
 * Read-only top-level properties. Each access reads the configured value again through
 * KoinPropertyUtilsKt, so nothing is cached here.
 */
package com.jallenia.base.util

/**
 * Kotlin 写法的配置属性，取值同 [KoinPropertyUtilsKt]
 */
val host: String get() = KoinPropertyUtilsKt.getHost()
val projectId: String get() = KoinPropertyUtilsKt.getProjectId()
val appClient: String get() = KoinPropertyUtilsKt.getAppClient()
val channel: String get() = KoinPropertyUtilsKt.getChannel()
val policyUrl: String get() = KoinPropertyUtilsKt.getPolicyUrl()
val serviceUrl: String get() = KoinPropertyUtilsKt.getServiceUrl()
val memberUrl: String get() = KoinPropertyUtilsKt.getMemberUrl()
