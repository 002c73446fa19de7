/*
 * Holds a Gson-parsed list of VIP price options. Each entry carries price strings, renewal
 * settings, the user's membership state in AssetInfo, and renewal pricing split into RenewRule
 * items.
 */
package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

/**
 * The list is nullable, so callers must handle a null list as well as an empty one.
 */
data class VipPriceBean(
    val list: List<VipBean>? = null
){
    /**
     * Fields with SerializedName map snake_case keys to camelCase names, and the rest use the JSON
     * key as named. Only id is non-null, defaulting to 0.
     */
    data class VipBean(
        val amount: String? = null,
        val app_id: Int? = null,
        val create_user_id: Int? = null,
        val created_time: String? = null,
        val cross_amount: String? = null,
        val custom: String? = null,
        val id: Int = 0,
        val intro: String? = null,
        @SerializedName("is_recommend") val isRecommend: Int? = null,
        @SerializedName("is_renew") val isRenew: Int? = null,
        val other_config: Any? = null,
        val pay_content_id: Int? = null,
        val pay_remain: Int? = null,
        val pay_remain_unit: String? = null,
        val pay_type: Int? = null,
        val project_id: Int? = null,
        val renew_rule_type: Int? = null,
        @SerializedName("renew_rules") val renewRules: List<RenewRule?>? = null,
        val sort: Int? = null,
        val status: Int? = null,
        val title: String? = null,
        val updated_time: String? = null,
        @SerializedName("asset_info") val assetInfo: AssetInfo?=null,
    ) {
        /**
         * isEverVip is an integer flag, not a Boolean, and expireTime stays a raw string.
         */
        data class AssetInfo(
            /**
             * 是否曾是会员
             */
            @SerializedName("is_ever_vip") val isEverVip: Int = 0,
            /**会员到期时间
             */
            @SerializedName("expire_time") val expireTime: String? = null

        )

        /**
         * Without SerializedName, these JSON keys must match the camelCase names exactly, such as
         * crossAmount.
         */
        data class RenewRule(
            val amount: String? = null,
            val crossAmount: String? = null,
            val normalAmount: String? = null,
            val period: String?= null,
            val times: Int? = null
        )
    }
}
