/*
 * Shows a splash screen that displays a business id, a loading label or both depending on feature
 * flags, and animates a progress bar. It then passes a container to the inherited splash-ad flow,
 * and that flow's completion callback closes the screen. initView does all the setup, and
 * startProgressLoop runs an endless coroutine loop. Back presses are ignored, so the screen leaves
 * only through finish(). onDestroy clears pending handler work, the loading dialog and ad views
 * before the superclass teardown.
 */
package com.jallenia.calendar.ui.splash

import android.widget.FrameLayout
import com.jallenia.base.util.LoadingUtils
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityFrontSplashBinding
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FeatureFlags

class FrontActivity : AdBaseActivity<SplashViewModel, ActivityFrontSplashBinding>()  {

    override fun getLayoutId(): Int {
        return R.layout.activity_front_splash
    }

    override fun initDataObserver() {}

    override fun initVar() {
        setHasShownAd(true)
    }
    override fun loadInsert() {}
    private lateinit var adContainer: FrameLayout
    override fun initView() {
        // 业务标识模式，优先
        if (FeatureFlags.isBusinessIdEnabled()) {
            findViewById<android.widget.TextView>(R.id.aORpBK).text = AdConfigCache.businessId
        } else if (FeatureFlags.isLoadingTextEnabled()) {
            findViewById<android.widget.TextView>(R.id.aORpBK).text = AdConfigCache.businessId
            mDataBinding.loadingLayout.loadingText.text = "${getString(R.string.YiRepOB5)}加载中…"
        } else {
            mDataBinding.loadingLayout.loadingText.text = "${getString(R.string.YiRepOB5)}加载中…"
        }
        startProgressLoop()
        adContainer = findViewById<FrameLayout>(R.id.o1kuttd)
        // The splash ad is placed in the binding's container, and the fallback closes this screen
        // once the ad flow ends without an ad.
        startHotLaunchSplash(this, mDataBinding.splashAdContainer, {}) {
            finish()
        }
    }
    /**
     * Adds 5 to the bar every second and wraps at 100 before adding, so 95 becomes 100 and the
     * next step goes 100 to 0 to 5; the loop has no exit of its own and stops only when its
     * coroutine is cancelled.
     */
    private fun startProgressLoop() {
        launch {
            while (true) {
                var progress = mDataBinding.loadingLayout.progressBar.progress
                progress = if (progress >= 100) 0 else progress
                progress += 5
                mDataBinding.loadingLayout.progressBar.progress = progress
                // Only the one-second wait runs on Dispatchers.IO, while reading and setting the
                // bar stay in the launching coroutine's context.
                withContext(Dispatchers.IO) {
                    delay(1000L)
                }
            }
        }
    }

    /**
     * Super is never called, so the back key cannot leave the splash screen.
     */
    override fun onBackPressed() {}
    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }
}
