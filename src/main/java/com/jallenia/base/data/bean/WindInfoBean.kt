/*
 * Wind speed range and direction text, all strings, exposed as public fields.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class WindInfoBean(
    @JvmField var maxSpeed: String = "",
    @JvmField var minSpeed: String = "",
    @JvmField var directionDesc: String = ""
)
