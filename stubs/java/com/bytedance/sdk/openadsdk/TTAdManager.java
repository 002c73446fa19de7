// Stand-in for the Pangle/GroMore ad SDK's ad manager (not served here): creates the loaders that
// answer every load with "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
