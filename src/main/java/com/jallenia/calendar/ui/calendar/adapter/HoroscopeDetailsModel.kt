package com.jallenia.calendar.ui.calendar.adapter

import androidx.annotation.Keep

/**
 * 运势解读条目：标题与正文
 */
@Keep
data class HoroscopeDetailsModel(val title: String, val content: String)
