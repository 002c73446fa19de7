// Stand-in for the GroMore mediation SDK's reward-ad manager (not served here): a type only, since
// no reward ad is ever filled.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager {
    void destroy();
}
