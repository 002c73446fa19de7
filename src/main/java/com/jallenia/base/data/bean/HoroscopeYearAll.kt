/*
 * Wraps a single nullable month string, which defaults to null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearAll(
    val month: String? = null
)
