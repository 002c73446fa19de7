/*
 * Kotlin shortcuts for ad requests. AdLoader's functions take a plain Activity and check for
 * AdHost at run time. Banner and reward calls do nothing for a non-host. showInterstitial still
 * calls onInsertClose so the caller's flow continues. The loadAd extension and immediateExperience
 * call the same-named methods on AdBaseActivity directly.
 */
package com.jallenia.calendar.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.jallenia.calendar.AdBaseActivity
import unnamed.AdInfo

/**
 * 页面里常用的广告调用
 */
object AdHelper {

    /**
     * 信息流广告放进 container；展示时回调 onAdLoadedListener（广告、ecpm、ecpm 等级）
     */
    fun AdBaseActivity<*, *>.loadAd(
        container: ViewGroup,
        onAdLoadedListener: (AdInfo, Int, Int) -> Unit = { _, _, _ -> }
    ) {
        // onLoaded and onFinished are empty, and the container's visibility is left unchanged.
        startAdFeed(container, {}, onAdLoadedListener, {})
    }

    /**
     * 看激励视频立即体验：看完回调 onReward
     */
    fun immediateExperience(activity: AdBaseActivity<*, *>, requireLogin: Boolean, onReward: () -> Unit) {
        // onReward runs only after the video is completed; failure and the always callback are
        // ignored.
        activity.showRewardVideoAd(requireLogin, onReward, {}, {})
    }

    object AdLoader {

        /**
         * 横幅广告；加载成功才显示 container
         */
        @JvmStatic
        fun loadAd(activity: Activity, container: ViewGroup) {
            val host = activity as? AdHost ?: return
            // The container becomes visible only from onLoaded, so one that starts hidden stays
            // hidden when no ad loads.
            host.startAdFeed(container, { container.visibility = View.VISIBLE }, { _, _, _ -> }, {})
        }

        /**
         * 带默认参数的横幅调用（mask 第 2、4、8 位：onLoaded、onShown、onFinished 取默认）
         */
        @JvmStatic
        fun loadBanner(
            activity: Activity,
            container: ViewGroup,
            onLoaded: ((AdInfo) -> Unit)?,
            onShown: ((AdInfo, Int, Int) -> Unit)?,
            onFinished: (() -> Unit)?,
            mask: Int,
            marker: Any?
        ) {
            val host = activity as? AdHost ?: return
            // DefaultImpls swaps in do-nothing callbacks for set bits and nulls; e.g. mask 14
            // replaces all three.
            AdBridge.DefaultImpls.startBannerAd(host, container, onLoaded, onShown, onFinished, mask, marker)
        }

        /**
         * showInsertAD 为 true 时先展示插屏，关闭后回调 onInsertClose；为 false 时直接回调
         */
        fun showInterstitial(activity: Activity, showInsertAD: Boolean = true, onInsertClose: () -> Unit = {}) {
            val host = activity as? AdHost
            // onInsertClose runs at once when the interstitial is not wanted or the activity
            // cannot show ads.
            if (!showInsertAD || host == null) {
                onInsertClose()
                return
            }
            // onShow and onLoaded are ignored; only the close callback matters.
            host.showInsertAd({}, onInsertClose, {})
        }

        /**
         * 激励视频：看完回调 onReward
         */
        fun showAd(activity: Activity, onReward: () -> Unit) {
            val host = activity as? AdHost ?: return
            // Passes false as the first flag, and failure gives no callback.
            host.showRewardVideoAd(false, onReward, {}, {})
        }
    }
}
