/*
 * Top-level functions that forward to the same-named getters of KoinPropertyUtilsKt.
 */
package com.jallenia.base.util

/**
 * Kotlin 函数写法的配置读取，取值同 [KoinPropertyUtilsKt]
 */
fun getChannel(): String = KoinPropertyUtilsKt.getChannel()
fun getPolicyUrl(): String = KoinPropertyUtilsKt.getPolicyUrl()
fun getServiceUrl(): String = KoinPropertyUtilsKt.getServiceUrl()
fun getMemberUrl(): String = KoinPropertyUtilsKt.getMemberUrl()
