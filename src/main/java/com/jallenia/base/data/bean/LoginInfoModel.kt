/*
 * Carries a logged-in account's data as nullable values with no defaults, so every field must be
 * supplied when constructing.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class LoginInfoModel(
    val bindMobile: String?,
    val bindWechat: String?,
    val chooseCityId: String?,
    val doubleSigned: String?,
    val expireTime: String?,
    val headimgurl: String?,
    val id: String?,
    val inviteCode: String?,
    var isMember: String?,
    val isReceiveNewRedpacket: String?,
    var memberType: String?,
    val mobile: String?,
    val money: String?,
    val nickname: String?,
    val point: String?,
    val refreshToken: String?,
    val signed: String?,
    val todayPoint: String?,
    val token: String?,
    val valid: String?,
    val ipCity: String?,
    val isFilterPoint: Boolean?,
    var memberExceedTime: Long?
)
