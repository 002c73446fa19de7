package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.net.execute
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * 获取历史上的今天
 */
suspend fun TodayInHistoryLoader(
    month: Ref.ObjectRef<Int>,
    day: Ref.ObjectRef<Int>
) = execute {
    // The current month and day are read from the refs only when execute runs this block.
    TodayInHistoryCall(HashMap<String, Any>().apply {
        put("month", month.element)
        put("day", day.element)
    })
}
