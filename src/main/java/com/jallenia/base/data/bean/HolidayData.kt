/*
 * getHoliday returns a list of these: one festival and its dated status items.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HolidayData(
    var festival: String = "",
    var list: MutableList<Item>? = mutableListOf()
) {
    @Keep
    data class Item(
        var date: String = "",
        var status: String = ""
    )
}
