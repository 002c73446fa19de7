/*
 * Holds monthly career text for employees and students, each nullable.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeMonthCareer(
    val employee: String? = null,
    val student: String? = null,
)
