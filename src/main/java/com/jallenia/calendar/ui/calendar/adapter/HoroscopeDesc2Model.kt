package com.jallenia.calendar.ui.calendar.adapter

import androidx.annotation.Keep

/**
 * 月/年运势简述条目（开运方位、幸运月份等）：名称与取值
 */
@Keep
data class HoroscopeDesc2Model(val name: String, val value: String)
