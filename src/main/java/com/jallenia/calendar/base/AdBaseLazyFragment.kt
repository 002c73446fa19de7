package com.jallenia.calendar.base

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import unnamed.AdInfo
import unnamed.LoginGuard

abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseLazyFragment<VM, DB>() {

    /**
     * This throws if the fragment is detached, or if its host is not an AdBaseActivity.
     */
    val adActivity: AdBaseActivity<*, *> get() = requireActivity() as AdBaseActivity<*, *>

    /**
     * Activity starts go through the host activity, not the fragment, so no result comes back to
     * this fragment.
     */
    override fun startActivity(intent: Intent) = adActivity.startActivity(intent)

    fun startRewardVideoAD(
        skippable: Boolean = false,
        onReward: () -> Unit = {},
        inValid: () -> Unit = {},
        always: () -> Unit = {}
    ) = adActivity.showRewardVideoAd(skippable, onReward, inValid, always)

    /** Interstitial through the host activity; onShown runs once it closes, or at once without an ad. */
    fun showAdThen(onShown: () -> Unit = {}) = showInterstitialAd(onShown)

    /** Interstitial through the host activity, then onClose; onFail when no host can show one. */
    fun showInterstitialAd(onClose: () -> Unit = {}, onFail: () -> Unit = {}) {
        val host = activity as? AdBaseActivity<*, *>
        if (host == null) onFail() else host.showInsertAd({}, onClose, {})
    }

    /**
     * The feed is loaded by the host activity; the callbacks report load, display with eCPM
     * values, and completion.
     */
    fun adStartFeed(
        adContainer: ViewGroup,
        onLoaded: (adInfo: AdInfo) -> Unit = {},
        onShown: (adInfo: AdInfo, ecpm: Int, ecpmLevel: Int) -> Unit = { _, _, _ -> },
        onFinished: () -> Unit = {}
    ) = adActivity.startAdFeed(adContainer, onLoaded, onShown, onFinished)

    /**
     * Feed ad into adContainer: onReady gets the loaded ad; when the feed ends without an ad,
     * onError gets (-1, "no ad", null).
     */
    @JvmOverloads
    fun startAdFeed(
        adContainer: ViewGroup,
        onReady: (adInfo: AdInfo) -> Unit = {},
        onError: (code: Int, msg: String, adInfo: AdInfo?) -> Unit = { _, _, _ -> }
    ) {
        var loaded = false
        adActivity.startAdFeed(adContainer, { loaded = true; onReady(it) }, { _, _, _ -> }) {
            if (!loaded) onError(-1, "no ad", null)
        }
    }

    /**
     * A VIP feature: members go on to onSuccess; anyone else logs in first and is then sent to
     * the VIP page, without running onSuccess.
     */
    fun tryToCheckVIP(onSuccess: () -> Unit) {
        LoginGuard.checkAndRun(requireActivity()) {
            if (UserInfoManager.isMember()) onSuccess()
            else startActivity(Intent(requireActivity(), VipActivity::class.java))
        }
    }
}
