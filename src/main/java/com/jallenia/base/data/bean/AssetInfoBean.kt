/*
 * Models a customer's asset record for Gson: annotated fields map snake_case keys, unannotated
 * ones match by name, and missing keys keep their defaults.
 */
package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

data class AssetInfoBean(
    @SerializedName("customer_id")
    val customerId: Int = 0,
    @SerializedName("expire_time")
    val expireTime: String? = null,
    val id: Int = 0,
    @SerializedName("is_ever_vip")
    val isEverVip: Int = 0,
    val is_give: Int? = null,
    @SerializedName("is_vip")
    val isVip: Boolean = false,
    val score_count: Int = 0,
    val usable_count: Int = 0
)
