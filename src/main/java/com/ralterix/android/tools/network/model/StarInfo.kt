package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 星座：名称、日期范围、主管星、属性
 */
@Keep
data class StarInfo(
    val name: String = "",
    val date: String = "",
    val manage: String = "",
    val attr: String = ""
)
