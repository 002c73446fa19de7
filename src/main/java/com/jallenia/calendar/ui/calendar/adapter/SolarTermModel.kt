package com.jallenia.calendar.ui.calendar.adapter

import androidx.annotation.Keep

/**
 * 节气卡片：节气名、日期文字，isSelect 标出当前所处的节气
 */
@Keep
data class SolarTermModel(val solarTerm: String, val date: String, val isSelect: Boolean)
