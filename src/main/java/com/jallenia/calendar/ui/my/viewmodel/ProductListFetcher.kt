/*
 * Requests the price list for the current customer id and returns the raw response, whose
 * VipPriceBean is the type PriceListMapper takes.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipPriceBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.UserInfoManager

class ProductListFetcher {
    suspend operator fun invoke(): BaseResponse<VipPriceBean> {
        val queryMap = hashMapOf<String, Any>()
        queryMap["customerId"] = UserInfoManager.getId()
        return getApi().productList(queryMap)
    }
}
