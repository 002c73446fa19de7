package unnamed

import android.view.View

/**
 * An ad the SDK has loaded, handed to a screen's onLoaded / onShown / onAdClick callbacks. No ad
 * network answers in this build, so none is ever made; screens keep it only as a nullable slot.
 */
class AdInfo {
    /** The ad's view, which a screen puts into its container. */
    val adView: View? = null
}
