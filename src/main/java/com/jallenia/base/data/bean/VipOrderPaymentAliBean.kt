package com.jallenia.base.data.bean

/**
 *  支付宝前去支付的返回信息
 */
data class VipOrderPaymentAliBean(val payData: String? = null )
