/*
 * Requests an order preview for a product. The request carries the product id as a string, the
 * current user id and the oaid from the ad cache.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipOrderPreviewBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.UserInfoManager
import com.ralterix.android.ad.repository.localcache.AdLocalCache

suspend fun orderPreview(productId: Int, type: Int): BaseResponse<VipOrderPreviewBean> {
    return getApi().orderPreview(
        hashMapOf<String, Any>(
            "productId" to productId.toString(),
            "customerId" to UserInfoManager.getId(),
            "payType" to if (type == 1) "1" else "2",
            "oaid" to AdLocalCache.oaid
        )
    )
}
