package com.jallenia.base.data.bean

/**
 * 微信支付参数，与 [VipPayWechatBean] 相同
 */
typealias VipPayWxBean = VipPayWechatBean
