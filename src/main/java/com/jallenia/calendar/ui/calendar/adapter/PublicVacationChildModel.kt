package com.jallenia.calendar.ui.calendar.adapter

import androidx.annotation.Keep

/**
 * 一个法定节日：月、日、名称、农历日期，以及距今天数的说明
 */
@Keep
data class PublicVacationChildModel(
    val month: String,
    val day: String,
    val name: String,
    val lunar: String,
    val aFewDay: String
)
