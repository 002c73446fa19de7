/*
 * Weekly horoscope record made of nullable strings, with contents and points nested in their own
 * types; every property defaults to null, so any value left unset stays null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeWeekBean(
        val colors: String? = null,
        val contents: HoroscopeWeekContents? = null,
        val direction: String? = null,
        val enemies: String? = null,
        val friends: String? = null,
        val goodday: String? = null,
        val numbers: String? = null,
        val points: HoroscopeWeekPoints? = null,
        val shorts: String? = null,
)
