/*
 * Gson-mapped payment parameters; every field defaults to an empty string when the JSON omits it.
 */
package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Kotlin reserves package as a keyword, so the JSON key "package" is bound to packageValue.
 */
data class VipOrderPaymentWechatBean(
    val appid: String = "",
    val noncestr: String = "",
    @SerializedName("package")
    val packageValue: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val sign: String = "",
    val timestamp: String = ""
)
