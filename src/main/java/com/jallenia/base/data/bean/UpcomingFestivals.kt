/*
 * All five fields are Strings defaulting to empty, so differDay has to be parsed before any day
 * arithmetic.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class UpcomingFestivals(
    var dayOfMonth: String = "",
    var month: String = "",
    var festival: String = "",
    var data: String = "",
    var differDay: String = "",
)
