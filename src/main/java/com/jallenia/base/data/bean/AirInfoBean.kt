/*
 * AQI value, an integer category and a description, exposed as public Java fields.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class AirInfoBean(
    @JvmField var aqi: Int = 0,
    @JvmField var aqiEnum: Int = 0,
    @JvmField var description: String = ""
)
