package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * 指数
 */
@Keep
data class HoroscopeYearPoint(
    val all: String? = null,
    val health: String? = null,
    val love: String? = null,
    val money: String? = null,
    val travel: String? = null,
    val work: String? = null
)
