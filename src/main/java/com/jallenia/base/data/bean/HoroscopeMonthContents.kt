/*
 * Monthly horoscope texts; career and love nest their own types, and every field defaults to null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeMonthContents(
    val all: String? = null,
    val career: HoroscopeMonthCareer? = null,
    val fortune: String? = null,
    val love: HoroscopeMonthLove? = null,
)
