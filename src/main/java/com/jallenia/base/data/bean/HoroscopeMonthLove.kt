/*
 * Two nullable love texts, has_lover and no_lover, each defaulting to null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeMonthLove(
        val has_lover: String? = null,
        val no_lover: String? = null,
)
