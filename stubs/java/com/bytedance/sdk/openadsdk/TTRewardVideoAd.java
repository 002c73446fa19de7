// Stand-in for the Pangle/GroMore ad SDK's reward video ad (not served here): a type only, since no
// reward ad is ever filled, so what a reward unlocks stays locked.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public interface TTRewardVideoAd {
    MediationRewardManager getMediationManager();
}
