/*
 * Holds six nullable yearly horoscope text sections, all defaulting to null when absent.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearShort(
    val all:String? = null,
    val health:String? = null,
    val love:String? = null,
    val money:String? = null,
    val travel:String? = null,
    val work:String? = null,
)
