package unnamed

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.jallenia.base.config.ProjectConfig
import java.lang.ref.WeakReference

/**
 * A screen's own ad calls (AdBaseActivity keeps one): interstitial, feed into a container and
 * reward video. No ad network answers in this build, so each request ends as "no ad": the
 * interstitial and the feed report that they are over, the reward video that it was not watched
 * (what it would unlock stays locked). Members get no ad request at all.
 */
class AdHelper {
    /**
     * A weak reference, so the shared instance, which lives as long as the process, does not keep
     * a closed activity.
     */
    private var activityRef: WeakReference<Activity>? = null

    fun attachActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /** onShow and onLoaded never come, as no ad is shown; onClose lets the caller go on. */
    fun showInsertAd(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {
        // Only the log depends on requestsAds; onClose runs for members and without an attached
        // activity too.
        if (requestsAds()) Log.i(TAG, "insert ad: no ad")
        onClose()
    }

    /** The container stays empty; onFinished tells the caller the feed is over. */
    fun showAd(adContainer: ViewGroup, onLoaded: (AdInfo) -> Unit, onShown: ShownCallback, onFinished: () -> Unit) {
        if (requestsAds()) Log.i(TAG, "feed ad: no ad")
        onFinished()
    }

    /** The video is never watched to the end: onReward is not called. */
    fun showRewardAd(requireLogin: Boolean, onReward: () -> Unit, inValid: () -> Unit, always: () -> Unit) {
        // Logged even for members. inValid always runs before always.
        Log.i(TAG, "reward video: no ad")
        inValid()
        always()
    }

    private fun requestsAds(): Boolean {
        // No activity attached, or one already collected, gives false, so nothing is logged.
        val activity = activityRef?.get() ?: return false
        return !activity.isFinishing && ProjectConfig.config.isNotMember()
    }

    /** Ties the shared helper's ad calls to activity (once the user accepted the agreement). */
    fun init(activity: Activity) = attachActivity(activity)

    companion object {
        private const val TAG = "AdHelper"

        /** The helper of screens that keep none of their own. */
        val instance: AdHelper by lazy { AdHelper() }
    }
}
