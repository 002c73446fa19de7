package com.jallenia.calendar.ui.calendar.adapter

import androidx.annotation.Keep

/**
 * 运势周期标签（今天、明天、本周…），select 为当前选中
 */
@Keep
data class HoroscopeTabModel(val name: String, var select: Boolean)
