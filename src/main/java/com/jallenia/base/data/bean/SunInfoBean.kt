/*
 * Sunrise and sunset as strings, exposed as public Java fields.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class SunInfoBean(
    @JvmField var sunrise: String = "",
    @JvmField var sunset: String = ""
)
