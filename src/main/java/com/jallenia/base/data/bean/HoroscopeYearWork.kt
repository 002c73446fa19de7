/*
 * Holds two nullable yearly work strings, month and month2, defaulting to null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearWork(
    val month:String? = null,
    val month2:String? = null,
)
