/*
 * Holidays from getYearHoliday. Unlike SwitchAfterHoliday, which has Long startTime and endTime,
 * these items carry startDay and endDay as strings.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class YearHolidayResult(
    var list: MutableList<YearHolidayItem> = mutableListOf()
) {
    @Keep
    data class YearHolidayItem(
        var name: String = "",
        var startDay: String = "",
        var endDay: String = "",
        var holiday: Boolean = false,
        var tip: String = "",
        var dayCount: Int = 0,
        var startDayWeek: String = ""
    )
}
