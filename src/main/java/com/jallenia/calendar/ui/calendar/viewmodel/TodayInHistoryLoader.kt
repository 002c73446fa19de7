/*
 * Runs the todayInHistory request inside execute with a map built from the given month and day.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.net.execute
import java.util.HashMap

/**
 * 获取历史上的今天
 */
suspend fun TodayInHistoryLoader(
    month: String,
    day: String
) = execute {
    // The month and day strings are sent exactly as given, without validation.
    TodayInHistoryCall(HashMap<String, Any>().apply {
        put("month", month)
        put("day", day)
    })
}
