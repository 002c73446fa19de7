/*
 * Fetches member info from one of two endpoints chosen by FeatureFlags.isMemberInfoNewEnabled.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi
import unnamed.FeatureFlags

suspend fun memberInfo(
    hashMap: HashMap<String, Any>
): BaseResponse<VipInfoBean> {
    // Both branches get the same map, so only the endpoint changes.
    return if (FeatureFlags.isMemberInfoNewEnabled) {
        getApi().doCalendarMemberInfoNew(hashMap)
    } else {
        getApi().doCalendarMemberInfo(hashMap)
    }
}
