/*
 * Three nullable weekly love strings, each defaulting to null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeWeekLove(
        val desc: String? = null,
        val horo_match: String? = null,
        val love_book: String? = null,
)
