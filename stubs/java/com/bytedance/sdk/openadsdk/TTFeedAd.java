// Stand-in for the Pangle/GroMore ad SDK's feed ad (not served here): a type only, since the
// stand-in loader never fills an ad.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface TTFeedAd {
    MediationBaseManager getMediationManager();
}
