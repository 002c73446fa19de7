/*
 * Four nullable strings for all, career, fortune and love, each defaulting to null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeMonthPoints(
        val all: String? = null,
        val career: String? = null,
        val fortune: String? = null,
        val love: String? = null,
)
