package unnamed

/**
 * Told when a feed ad is on screen: the ad with its eCPM and eCPM level (AdBaseActivity.showAd).
 */
fun interface ShownCallback {
    /**
     * Called once per ad shown, with that ad's eCPM and eCPM level.
     */
    fun onShown(adInfo: AdInfo, ecpm: Int, ecpmLevel: Int)
}
