/*
 * Copies a WeChat payment response field by field into a new VipPayWechatBean and publishes it on
 * the view model's _wxLiveData; a null response publishes nothing.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipOrderPaymentWechatBean
import com.jallenia.base.data.bean.VipPayWechatBean

class WechatPayResultHandler(private val model: VipViewModel) {
    suspend operator fun invoke(payData: VipOrderPaymentWechatBean?) {
        payData?.let {
            // A fresh bean is built for each response, so observers get a new object every time.
            model._wxLiveData.value = VipPayWechatBean().also { wechat ->
                wechat.appId = payData.appid
                wechat.nonceStr = payData.noncestr
                wechat.packageValue = payData.packageValue
                wechat.partnerId = payData.partnerid
                wechat.prepayId = payData.prepayid
                wechat.sign = payData.sign
                wechat.timeStamp = payData.timestamp
            }
        }
    }
}
