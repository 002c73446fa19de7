package com.jallenia.calendar.ui.calendar.adapter

import androidx.annotation.Keep

/**
 * 一个假日：节日当天的月日、星期、名称，以及放假与调休说明
 */
@Keep
data class HolidaysChildModel(val monthDay: String, val week: String, val name: String, val content: String)
