/*
 * Holds one month's horoscope reading as nullable text fields plus nested contents and points
 * objects, each of which defaults to null when absent.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeMonthBean(
    val advantage: String? = null,
    val contents: HoroscopeMonthContents? = null,
    val csstar: String? = null,
    val direction: String? = null,
    val faults: String? = null,
    val frstar: String? = null,
    val leisure: String? = null,
    val luck_item: String? = null,
    val points: HoroscopeMonthPoints? = null,
    val txstar: String? = null,
)
