/*
 * Sends a membership purchase for the given type and wraps the call in execute, so the caller gets
 * a Result holding the WeChat pay bean.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipPayWechatBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

suspend fun VipViewModel.purchaseMemberType(memberType: String): Result<VipPayWechatBean> {
    return execute {
        getApi().doCalendarPurchaseMember(
            hashMapOf(
                "memberType" to memberType
            )
        )
    }
}
