/*
 * Describes a yearly profile in nine nullable strings; id is also a string, and every field
 * defaults to null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearAstro(
    val attribute: String? = null,
    val birthday: String? = null,
    val character: String? = null,
    val date: String? = null,
    val english: String? = null,
    val id: String? = null,
    val img: String? = null,
    val name: String? = null,
    val py: String? = null
)
