package com.jallenia.calendar.ui.calendar.adapter

import androidx.annotation.Keep

/**
 * 运势简述条目（健康指数、幸运颜色等）：名称与取值
 */
@Keep
data class HoroscopeDescModel(val name: String, val value: String)
