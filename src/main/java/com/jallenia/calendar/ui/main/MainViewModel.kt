/*
 * Fetches the user's membership from the server, turns it into a VipInfoBean that UserInfoManager
 * stores, and posts an AdSwitchEvent that is true for a non-member. checkVipStatus is the entry
 * the activity calls and sends the request only when one of the three VIP-related flags is on.
 * getVipInfo runs in viewModelScope, so the request stops when the view model is cleared, and a
 * null response is skipped.
 */
package com.jallenia.calendar.ui.main

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.asResultFlow
import com.jallenia.base.manager.UserInfoManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AdSwitchEvent
import org.greenrobot.eventbus.EventBus
import unnamed.DateFormatter
import unnamed.FeatureFlags
import unnamed.unwrapResults

class MainViewModel : BaseViewModel<BaseRepository<*>>() {
    fun checkVipStatus() {
        if (FeatureFlags.isVipEnabled() || FeatureFlags.isSvipEnabled() || FeatureFlags.isLifetimeEnabled()) getVipInfo()
    }
    fun getVipInfo() {
        viewModelScope.launch {
            asResultFlow({ api.vipInfo(hashMapOf("customerId" to UserInfoManager.getId())) })
                .unwrapResults()
                .collectLatest { response ->
                    response?.let {
                        val vipInfoBean = VipInfoBean()
                        // With isVip true and isEverVip 0, isMember becomes 1 and memberType 0,
                        // and the event carries false; a null expireTime is parsed as an empty
                        // string.
                        vipInfoBean.isMember = if (it.isVip) 1 else 0
                        vipInfoBean.memberType = if (it.isEverVip == 1) 4 else 0
                        vipInfoBean.memberExceedTime = DateFormatter.parseDateTime(it.expireTime ?: "").toString()// 会员过期时间
                        UserInfoManager.updateMemberInfo(vipInfoBean)
                        EventBus.getDefault().post(AdSwitchEvent(vipInfoBean.isMember != 1))
                    }
                }
        }
    }
}
