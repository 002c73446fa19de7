package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

/**
 * vip订单生成模型
 * @property payType String?  支付类型
 */
data class VipOrderCreateBean(
    val id: Int? = null,
    val oaid: String? = null,
    @SerializedName("order_no") val orderNo: String? = null,
    @SerializedName("pay_type") val payType: String? = null
)
