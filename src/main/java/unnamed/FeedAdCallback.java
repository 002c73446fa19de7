/*
 * Receives the ad SDK's feed-ad load callbacks for one request and turns each outcome into an
 * AdResult that resumes the waiting coroutine. The request id is logged and tracked on every path.
 * An error or an empty result becomes Failure with code -6. A loaded ad is wrapped with the same
 * request id.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class FeedAdCallback implements TTAdNative.FeedAdListener {

    /**
     * Resumed exactly once per callback invocation; each branch below ends in a single resumeWith.
     */
    final Continuation continuation;
    final String requestId;

    FeedAdCallback(String str, Continuation continuation) {
        this.requestId = str;
        this.continuation = continuation;
    }

    @Override
    public void onError(int i, String str) {
        Logger.INSTANCE.error("CJAdSdk.AdLoad.Feed", "FeedAd load failed, requestId " + this.requestId + ", code " + i + ", message " + str);
        // The SDK's numeric error code is tracked as a string, alongside the Feed format.
        AdEventTracker.track$default(AdEventTracker.INSTANCE, this.requestId, AdEventTracker.EventType.AdError, null, AdEventTracker.AdFormat.Feed, 0, String.valueOf(i), 20, null);
        Continuation continuation = this.continuation;
        continuation.resumeWith(Result2.box(new AdResult.Failure(-6, str)));
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        TTFeedAd tTFeedAd;
        // Only the first ad is used; a null list and an empty list both yield null and take the
        // failure path.
        tTFeedAd = list != null ? (TTFeedAd) CollectionsKt.firstOrNull(list) : null;
        if (tTFeedAd == null) {
            Logger.INSTANCE.error("CJAdSdk.AdLoad.Feed", "FeedAd loaded, no ad found, requestId " + this.requestId);
            Continuation continuation = this.continuation;
            continuation.resumeWith(Result2.box(new AdResult.Failure(-6, "ads is empty, no ad will display.")));
            return;
        }
        Logger.INSTANCE.info("CJAdSdk.AdLoad.Feed", "FeedAd load success, requestId " + this.requestId);
        MediationBaseManager mediationManager = tTFeedAd.getMediationManager();
        // The loaded event is tracked only when both a mediation manager and a best eCPM exist;
        // otherwise the ad still succeeds, just without that event.
        if (mediationManager != null) {
            MediationAdEcpmInfo ecpm = mediationManager.getBestEcpm();
            if (ecpm != null) {
                int normalizedEcpm = AdEventTracker.INSTANCE.normalizeEcpm(ecpm.getEcpm());
                String sdkName = ecpm.getSdkName();
                // A missing SDK name is tracked as an empty string, not null.
                AdEventTracker.track$default(AdEventTracker.INSTANCE, this.requestId, AdEventTracker.EventType.AdLoaded, sdkName == null ? "" : sdkName, AdEventTracker.AdFormat.Feed, normalizedEcpm, null, 32, null);
            }
        }
        Continuation continuation2 = this.continuation;
        continuation2.resumeWith(Result2.box(new AdResult.Success(new FeedAdWrapper(tTFeedAd, this.requestId))));
    }
}
