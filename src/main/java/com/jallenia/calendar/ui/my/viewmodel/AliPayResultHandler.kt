/*
 * Pushes a non-null response's payData, or an empty string if absent, into the view model's
 * _zfbLiveData; a null response is ignored.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipOrderPaymentAliBean

class AliPayResultHandler(private val model: VipViewModel) {
    suspend operator fun invoke(data: VipOrderPaymentAliBean?) {
        data?.let {
            model._zfbLiveData.value = it.payData ?: ""
        }
    }
}
