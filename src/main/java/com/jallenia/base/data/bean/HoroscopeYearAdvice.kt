/*
 * Holds four nullable text fields of yearly advice, each null unless given.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearAdvice(
    val color: String? = null,
    val content: String? = null,
    val month: String? = null,
    val thing: String? = null
)
