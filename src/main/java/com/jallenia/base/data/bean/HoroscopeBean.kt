/*
 * A horoscope by period: day, week, month, year luck and year point, all nullable and null by
 * default.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeBean(
    var day: Day? = null,
    var week: HoroscopeWeekBean? = null,
    var month: HoroscopeMonthBean? = null,
    var luck: HoroscopeYearLuck? = null,
    var point: HoroscopeYearPoint? = null
) {
    /**
     * Day section: contents text, HoroscopeWeekPoints scores, and friends, luckly_color and
     * numbers as strings; read it through ?. because every level may be null.
     */
    @Keep
    data class Day(
        var contents: DayContents? = null,
        var points: HoroscopeWeekPoints? = null,
        var friends: String? = null,
        var luckly_color: String? = null,
        var numbers: String? = null
    )

    @Keep
    data class DayContents(
        var all: String? = null,
        var career: String? = null,
        var fortune: String? = null,
        var love: String? = null
    )
}
