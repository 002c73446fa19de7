/*
 * One year's holiday periods, grouping SwitchAfterHoliday entries under that year.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class YearByHoliday(
    var year: Int = 0,
    var list: MutableList<SwitchAfterHoliday> = mutableListOf()
)
