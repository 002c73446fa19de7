package com.jallenia.calendar.ui.calendar.adapter

import androidx.annotation.Keep

/**
 * 一年的节假日安排：年份标题与各假日
 */
@Keep
data class HolidaysModel(val year: String, val list: List<HolidaysChildModel>)
