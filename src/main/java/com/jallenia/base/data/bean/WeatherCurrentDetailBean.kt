/*
 * Only the current temperature, an integer that defaults to zero.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class WeatherCurrentDetailBean(
    var temperature: Int = 0
)
