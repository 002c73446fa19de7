/*
 * Immutable title and content text pair; @Keep shields it from code shrinking.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.annotation.Keep

@Keep
data class AlmanacTemplate1(
    val title:String,
    val content:String
)
