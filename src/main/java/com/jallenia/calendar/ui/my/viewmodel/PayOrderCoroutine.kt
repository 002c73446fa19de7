/*
 * Pays for a chosen package. Type 1 creates an order and then pays by WeChat; type 0 creates an
 * order and then pays by Alipay. Each request becomes a result flow and passes through
 * unwrapResults. flatMapConcat starts the payment only after the created order is emitted. A
 * handler bound to this view model receives the outcome, and collectLatest cancels a handler still
 * running when a new value arrives. Any other type does nothing.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.net.asResultFlow
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import com.jallenia.calendar.ui.my.adapter.VipPayModel
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import unnamed.unwrapResults

suspend fun VipViewModel.payOrder(payModel: VipPayModel, comboModel: VipComboModel) {
    when (payModel.type) {
        1 -> asResultFlow(
            OrderCreateRequester(comboModel)::invoke   //发起订单创建
        ).unwrapResults()
            .flatMapConcat(
                WechatPayFlow()::invoke
            )
            .collectLatest(WechatPayResultHandler(this@payOrder)::invoke)

        // In the Alipay branch, productId comes from data2 and payType is fixed at "2".
        0 -> asResultFlow({
            getApi().orderCreate(
                hashMapOf<String, Any>(
                    "productId" to comboModel.data2.id.toString(),
                    "customerId" to UserInfoManager.getId(),
                    "payType" to "2",
                    "oaid" to AdLocalCache.oaid
                )
            )
        }).unwrapResults().flatMapConcat {
            // If no order was created, the payment call is skipped and null goes straight to
            // AliPayResultHandler.
            if(it == null){
                flowOf(null)
            }else{
                asResultFlow({
                    getApi().orderPaymentAliPay(
                        hashMapOf<String, Any>(
                            "orderNo" to (it.orderNo ?: ""),
                            "payType" to "2",
                            "oaid" to (it.oaid ?: "")
                        )
                    )
                }).unwrapResults()
            }
        }.collectLatest(AliPayResultHandler(this@payOrder)::invoke)
    }

}
