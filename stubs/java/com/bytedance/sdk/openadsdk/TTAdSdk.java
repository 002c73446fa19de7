// Stand-in for the Pangle/GroMore ad SDK (com.pangle.cn:ads-sdk-pro / mediation-sdk, not served
// here): its entry point. Ad services are not rebuilt here; the ad manager it hands out answers
// every load as the SDK does when it has no ad to fill.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
