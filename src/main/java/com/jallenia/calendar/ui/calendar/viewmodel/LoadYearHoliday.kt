/*
 * Requests holidays for the current year through the api, inside execute.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import java.util.Calendar

suspend fun LoadYearHoliday()= execute {
    val paramsMap = HashMap<String, String>().apply {
        // The year is read from the default calendar at call time.
        put("year", Calendar.getInstance().get(Calendar.YEAR).toString())
    }
    api.getYearHoliday(paramsMap)
}
