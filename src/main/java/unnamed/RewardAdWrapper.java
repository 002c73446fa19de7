/*
 * Pairs a loaded reward video ad with the request id it came from and exposes both through
 * AdInstance; destroy releases only the ad's mediation manager, and no view is offered.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdWrapper implements AdInstance {
    private final TTRewardVideoAd rewardAd;
    private final String reqId;

    public RewardAdWrapper(TTRewardVideoAd nativeAd, String reqId) {
        // Kotlin null checks throw on a null argument before either field is set.
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        Intrinsics.checkNotNullParameter(reqId, "reqId");
        this.rewardAd = nativeAd;
        this.reqId = reqId;
    }

    public final TTRewardVideoAd getRewardAd() {
        return this.rewardAd;
    }

    @Override
    public String getReqId() {
        return this.reqId;
    }

    @Override
    public void destroy() {
        MediationRewardManager mediationRewardManager = this.rewardAd.getMediationManager();
        // The mediation manager may be absent, in which case destroy does nothing.
        if (mediationRewardManager != null) {
            mediationRewardManager.destroy();
        }
    }

    @Override
    public View getAdView() {
        return null;
    }
}
