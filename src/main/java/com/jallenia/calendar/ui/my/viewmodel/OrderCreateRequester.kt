/*
 * Creates a VIP order for the selected combo by sending its product id, the current customer id, a
 * pay type and the oaid to orderCreate, and returns the raw response for the caller to check.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipOrderCreateBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import com.ralterix.android.ad.repository.localcache.AdLocalCache

class OrderCreateRequester(private val model: VipComboModel) {
    suspend operator fun invoke(): BaseResponse<VipOrderCreateBean> {
        val queryOrderMap = hashMapOf<String, Any>()
        queryOrderMap["productId"] = model.data2.id.toString()
        queryOrderMap["customerId"] = UserInfoManager.getId()
        // payType is fixed at "1", the same value WechatPayFlow sends when requesting payment.
        queryOrderMap["payType"] = "1"
        queryOrderMap["oaid"] = AdLocalCache.getOaid()
        return getApi().orderCreate(queryOrderMap)
    }
}
