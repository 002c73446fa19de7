/*
 * A date and title; todayInHistory returns a list of these directly.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class TodayInHistoryBean(
    var date: String = "",
    var title: String = ""
)
