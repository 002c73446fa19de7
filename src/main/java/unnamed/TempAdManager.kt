package unnamed

import org.greenrobot.eventbus.EventBus

/**
 * The ad-free time a watched reward video buys (AdVipDialog's "watch a video" option): the screens
 * showing ads are told to hide them, as for a member, until the app starts again.
 */
object TempAdManager {
    fun onAdRewarded() {
        // false tells ad-showing screens to hide their ads. Nothing here stores it.
        EventBus.getDefault().post(AdSwitchEvent(false))
    }
}
