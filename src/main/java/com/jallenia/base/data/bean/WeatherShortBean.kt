/*
 * Today's sky code and high and low temperatures from todaySkycon, with the temperatures as
 * Double.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class WeatherShortBean(
    var skyconNum: Int = 0,
    var maxTemperature: Double = 0.0,
    var minTemperature: Double = 0.0
)
