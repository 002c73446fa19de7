package com.jallenia.calendar.ui.calendar.adapter

import androidx.annotation.Keep

/**
 * 一年的法定假日：年份标题与各节日
 */
@Keep
data class PublicVacationModel(val year: String, val list: List<PublicVacationChildModel>)
