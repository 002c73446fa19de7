/*
 * A maximum and minimum temperature pair exposed as public Java fields.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class TemperatureInfoBean(
    @JvmField var max: Int = 0,
    @JvmField var min: Int = 0
)
