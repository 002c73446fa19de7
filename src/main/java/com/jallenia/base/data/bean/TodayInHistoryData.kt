/*
 * Pairs a dayMonth string with a mutable list of TodayInHistoryBean entries.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class TodayInHistoryData(
    var dayMonth: String="",
    var list: MutableList<TodayInHistoryBean> = mutableListOf(),
)
