/*
 * Requests one day's horoscope for today's date through the api.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.net.api
import unnamed.DateUtil

suspend fun LoadAstroEveryDay(
    position: Int
) = run {
    val paramsMap = HashMap<String, String>().apply {
        put("dayType", "day")
        // Converts the zero-based position to a one-based value, so position 0 sends "1".
        put("horoscope", (position + 1).toString())
        put("date", DateUtil.today())
    }
    api.doAstroEveryDay(paramsMap)
}
