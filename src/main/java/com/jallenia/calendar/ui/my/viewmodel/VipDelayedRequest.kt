/*
 * Waits 500 ms, then runs memberInfo with an empty request map through execute and returns its
 * result.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.net.execute
import kotlinx.coroutines.delay

internal suspend fun vipDelayedRequest() = run {
    delay(500)
    val request = HashMap<String, Any>()

    // HTTP 请求逻辑
    execute({ memberInfo(request) })
}
