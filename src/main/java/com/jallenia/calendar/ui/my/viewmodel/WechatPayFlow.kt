/*
 * Builds a flow that requests WeChat payment parameters for a created order and unwraps the
 * results, or a single-null flow when there is no order.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipOrderCreateBean
import com.jallenia.base.data.net.asResultFlow
import com.jallenia.base.data.net.getApi
import unnamed.unwrapResults
import kotlinx.coroutines.flow.flowOf as singleFlow

class WechatPayFlow {
    suspend operator fun invoke(data: VipOrderCreateBean?) =
        data?.let {
            (
                asResultFlow {
                    val queryMap = hashMapOf<String, String>()
                    // A missing orderNo or oaid is sent as an empty string rather than left out;
                    // payType is always "1".
                    queryMap["orderNo"] = it.orderNo ?: ""
                    queryMap["payType"] = "1"
                    queryMap["oaid"] = it.oaid ?: ""
                    getApi().orderPaymentWechatPay(queryMap)
                }
            ).unwrapResults()
        } ?: singleFlow(null)
}
