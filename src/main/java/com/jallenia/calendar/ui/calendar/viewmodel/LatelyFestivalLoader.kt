/*
 * Runs the latelyFestival request inside execute, taking no input from the caller.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.net.execute
import java.util.HashMap

/**
 * 获取最近的节日
 */
suspend fun LatelyFestivalLoader()  = execute {
    // Every call sends an empty parameter map.
    LatelyFestivalCall(HashMap())
}
