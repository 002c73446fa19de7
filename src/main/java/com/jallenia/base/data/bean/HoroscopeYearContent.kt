/*
 * Holds seven nullable yearly texts; all default to null, so it builds without arguments.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearContent(
    val all: String? = null,
    val health: String? = null,
    val love: String? = null,
    val money: String? = null,
    val school: String? = null,
    val travel: String? = null,
    val work: String? = null
)
