/*
 * Pay parameters from doCalendarPurchaseMember; every field, timeStamp included, is a string that
 * defaults to empty.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class VipPayWechatBean(
    var appId: String = "",
    var nonceStr: String = "",
    var packageValue: String = "",
    var partnerId: String = "",
    var prepayId: String = "",
    var sign: String = "",
    var timeStamp: String = ""
)
