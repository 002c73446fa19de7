package com.jallenia.base.data.bean

/**
 * Plain holder for one withdrawal option; point and access are counts.
 */
data class WithDrawItem (
    val point: Int,// 对应点数
    val access: Int,//用户有有几个可提
    val money: String, // 金额文本
    val uniqueCode: String //对应提现id
)
