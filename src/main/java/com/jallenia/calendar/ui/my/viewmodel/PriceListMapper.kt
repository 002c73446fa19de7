/*
 * Turns a price-list response into VipComboModel rows and publishes them on the view model's combo
 * LiveData; a null response leaves the LiveData untouched. A missing title, amount or intro
 * becomes an empty string.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.bean.VipPriceBean
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import unnamed.DateFormatter

class PriceListMapper(private val model: VipViewModel) {
    suspend operator fun invoke(data: VipPriceBean?) {
        data?.let { vipPriceBean ->
            val list = arrayListOf<VipComboModel>()
            
            vipPriceBean.list?.forEach { priceInfo ->
                val title = priceInfo.title ?: ""
                val amount = priceInfo.amount ?: ""
                val intro = priceInfo.intro ?: ""
                // Lifetime members (isEverVip == 1) get a fixed label; everyone else gets
                // expireTime parsed and reformatted, with an empty string passed on when it is
                // missing.
                val expireTimeStr = if (priceInfo.assetInfo?.isEverVip == 1) {
                    "永久有效"
                } else {
                    val expireTime = priceInfo.assetInfo?.expireTime ?: ""
                    DateFormatter.formatDate(DateFormatter.parseDateTime(expireTime))
                }
                
                list.add(
                    VipComboModel(
                        title,
                        "\u00A5$amount",
                        0,
                        intro,
                        "限时优惠",
                        VipInfoBean.ItemVipPackage(),
                        priceInfo,
                        vipTime = expireTimeStr
                    )
                )
            }
            // A response whose list is null publishes an empty list, replacing any earlier rows.
            model._vipComboListLiveData.value = list
        }
    }
}
