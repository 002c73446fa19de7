// Stand-in for the GroMore mediation SDK's per-ad manager (not served here): a type only, since no
// ad is ever filled.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getBestEcpm();
}
