/*
 * Banner and interstitial helpers built on AdHost.
 */
package com.jallenia.calendar.base

import android.app.Activity
import android.view.ViewGroup
import android.view.View

/**
 * 插屏与横幅广告
 */
object InsertAdHelper {
    /**
     * 横幅（信息流）广告放进 container，加载成功才显示 container
     */
    fun showBannerAd(activity: AdHost, container: ViewGroup) {
        // The container is made VISIBLE only from onLoaded.
        activity.startAdFeed(container, { container.visibility = View.VISIBLE }, { _, _, _ -> }, {})
    }

    /**
     * 展示插屏，插屏关闭后回调 onClose；页面不能展示广告时直接回调
     */
    fun showInsertAd(activity: Activity, isLockScreen: Boolean = false, onClose: () -> Unit = {}) {
        val host = activity as? AdHost
        // A non-host calls onClose right away, so the caller's flow continues.
        if (host == null) {
            onClose()
            return
        }
        host.showInsertAd({}, onClose, {})
    }
}
