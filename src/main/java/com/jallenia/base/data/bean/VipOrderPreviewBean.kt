/*
 * Holds an order preview parsed by Gson, with optional recurring-payment rules and product details
 * nested as their own types. Every field is nullable and defaults to null, so absent JSON keys
 * leave nulls rather than failing.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VipOrderPreviewBean(
    val amount: String? = null,
    val app_client: String? = null,
    val channel: String? = null,
    val customer_id: String? = null,
    val is_period: Int? = null,
    @SerializedName("next_pay_amount")
    val nextPayAmount: String? = null,
    val oaid: String? = null,
    val pay_amount: String? = null,
    val pay_type: String? = null,
    val period_rules: PeriodRules? = null,
    val product_id: String? = null,
    val product_info: ProductInfo? = null,
    val product_title: String? = null,
    val project_id: String? = null,
    val version: String? = null
) {
    /**
     * Recurring-payment terms; each property keeps its own name as the JSON key.
     */
    @Keep
    data class PeriodRules(
        val amount: String? = null,
        val crossAmount: String? = null,
        val normalAmount: String? = null,
        val period: String? = null,
        val times: Int? = null
    )

    /**
     * Remaining pay count paired with its unit string.
     */
    @Keep
    data class ProductInfo(
        val pay_remain: Int? = null,
        val pay_remain_unit: String? = null
    )

}
