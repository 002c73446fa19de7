/*
 * Forwards to AdHost.showRewardVideoAd with isLockScreen as the first flag, onAdLoadFailed as the
 * failure callback and an empty always callback. A non-host activity gets onAdLoadFailed at once.
 */
package com.jallenia.calendar.base

import android.app.Activity

/**
 * 激励视频
 */
object RewardAdHelper {
    /**
     * 看完视频回调 onAdLoadSuccess；没有广告、未看完或页面不能展示广告时回调 onAdLoadFailed
     */
    fun showRewardVideo(
        activity: Activity,
        isLockScreen: Boolean = false,
        onAdLoadSuccess: () -> Unit = {},
        onAdLoadFailed: () -> Unit = {}
    ) {
        val host = activity as? AdHost
        if (host == null) {
            onAdLoadFailed()
            return
        }
        host.showRewardVideoAd(isLockScreen, onAdLoadSuccess, onAdLoadFailed) {}
    }
}
