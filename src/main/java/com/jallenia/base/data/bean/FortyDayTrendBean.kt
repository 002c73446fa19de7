/*
 * Counts from getFortyDayTrend: falling, rising and rainy days, plus average temperature.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class FortyDayTrendBean(
    var dropTempDay: Int = 0,
    var upTempDay: Int = 0,
    var rainDay: Int = 0,
    var avgTemp: Int = 0
)
