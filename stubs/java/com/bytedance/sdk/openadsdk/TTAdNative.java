// Stand-in for the Pangle/GroMore ad SDK's ad loader (not served here). No ad network is reached:
// every load ends through the listener's onError with the SDK's "no fill" answer.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public final class TTAdNative {
    /** The error code the SDK reports when no ad is available to fill the slot. */
    public static final int ERROR_CODE_NO_AD = 20001;

    TTAdNative() {
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        // This stub calls onError at once, inside loadFeedAd; the SDK answers later, after its
        // request.
        listener.onError(ERROR_CODE_NO_AD, "no ad to fill code " + adSlot.getCodeId());
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }
}
