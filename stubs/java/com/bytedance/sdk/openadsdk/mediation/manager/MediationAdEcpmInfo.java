// Stand-in for the GroMore mediation SDK's eCPM record of a filled ad (not served here): a type
// only, since no ad is ever filled.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();
}
