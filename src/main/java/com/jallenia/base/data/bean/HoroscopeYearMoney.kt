/*
 * Money part of HoroscopeYearLuck; both strings default to null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearMoney(
    val month: String? = null,
    val month2: String? = null
)
