package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * 星座排名区运势
 */
@Keep
data class HoroscopeYearPaiming(
    val A1: String? = null,
    val A2: String? = null,
    val A3: String? = null
)
