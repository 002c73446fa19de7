package com.jallenia.calendar.ui.calendar.adapter

import androidx.annotation.Keep

/**
 * 求签类别标签（求事业、求姻缘…），select 为是否选中
 */
@Keep
data class SmartLotTabModel(val name: String, var select: Boolean)
