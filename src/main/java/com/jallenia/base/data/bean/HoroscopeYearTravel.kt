/*
 * Two nullable yearly travel strings, direct and place, both null when absent.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearTravel(
    val direct:String? = null,
    val place:String? = null,
)
