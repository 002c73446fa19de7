/*
 * Passes caller-built parameters straight to the forty-day trend api call inside execute.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

suspend fun LoadFortyDayTrend(paramsMap: HashMap<String, String>) = execute {
    api.getFortyDayTrend(paramsMap)
}
