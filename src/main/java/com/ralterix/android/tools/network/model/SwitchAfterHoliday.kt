package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 一段节假日：名称、开始日期（yyyy-MM-dd）、放假天数（含开始当天）
 */
@Keep
data class SwitchAfterHoliday(
    val name: String = "",
    val startDay: String = "",
    val dayCount: String = "0"
)
