package unnamed

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.jallenia.base.config.ProjectConfig

/**
 * The app's entry to the ad SDK for full-screen ads (hot-start splash, interstitial on a tab
 * switch) and feed ads in a container. No ad network answers in this build, so every load ends
 * as "no ad": onShown never comes, the full-screen load ends through onFallback and the feed
 * container stays empty. Members get no ad request at all.
 */
object AdLoaderHelper {
    private const val TAG = "AdLoaderHelper"

    /**
     * Full-screen ad: into container (splash) when one is given, else an interstitial. onShown
     * runs when the ad is on screen; onFallback when the load ended without one.
     */
    @JvmStatic
    @JvmOverloads
    fun loadAd(
        activity: Activity,
        container: ViewGroup? = null,
        isHotLaunch: Boolean = false,
        onLoaded: (() -> Unit)? = null,
        onShown: () -> Unit = {},
        onFallback: () -> Unit = {}
    ) {
        if (requestsAds(activity)) {
            Log.i(TAG, (if (container != null) "splash" else "insert") + " ad: no ad")
        }
        // Runs whether or not a request was made, so members and finishing activities go on as
        // well.
        onFallback()
    }

    /** Feed ad into adContainer (the "My" page's slot). */
    fun showFeedAd(activity: Activity, adContainer: ViewGroup) {
        // The container is left as it is.
        if (requestsAds(activity)) Log.i(TAG, "feed ad: no ad")
    }

    /** Feed ad into a dialog's container. */
    fun loadAndShowFeedAd(activity: Activity, container: ViewGroup) {
        if (requestsAds(activity)) Log.i(TAG, "feed ad: no ad")
    }

    /** Banner ad into container (the city list's slot). */
    fun loadBannerAd(activity: Activity, container: ViewGroup) {
        if (requestsAds(activity)) Log.i(TAG, "banner ad: no ad")
    }

    /** Feed ad for a list slot: onAdLoaded with the ad and its ecpm, or onAdFailed. */
    fun load(
        activity: Activity,
        container: ViewGroup,
        onAdClick: (AdInfo) -> Unit = {},
        onAdLoaded: (AdInfo, Int, Int) -> Unit,
        onAdFailed: () -> Unit
    ) {
        if (requestsAds(activity)) Log.i(TAG, "list feed ad: no ad")
        // onAdLoaded is never called; every caller ends in onAdFailed.
        onAdFailed()
    }

    /** The same list feed ad, with onRequest when the request goes out. */
    fun loadAd(
        activity: Activity,
        container: ViewGroup,
        onRequest: () -> Unit,
        onSuccess: (AdInfo, Int, Int) -> Unit,
        onFailed: () -> Unit
    ) {
        // onRequest only for a non-member with a live activity; onFailed runs either way through
        // load.
        if (requestsAds(activity)) onRequest()
        // Named arguments, so onAdClick keeps its default.
        load(activity, container, onAdLoaded = onSuccess, onAdFailed = onFailed)
    }

    /** Renders a loaded list feed ad that has no view yet into container; onFailed when it can't. */
    fun bindAd(activity: Activity, container: ViewGroup, ad: AdInfo, onFailed: () -> Unit) {
        if (requestsAds(activity)) Log.i(TAG, "bind feed ad: no ad")
        // onFailed runs in every case.
        onFailed()
    }

    /**
     * A finishing activity or a member means no request.
     */
    private fun requestsAds(activity: Activity): Boolean =
        !activity.isFinishing && ProjectConfig.config.isNotMember()
}
