/*
 * Starts one feed-ad load through the ad SDK and suspends the caller until FeedAdCallback resumes
 * it with an AdResult. Each call gets a fresh random request id, which ties the log lines and
 * tracking events together. The ad slot comes from the configured feed code id and the int given
 * at construction.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.ralterix.android.ad.core.AdConfig;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;

public final class FeedAdLoader implements AdLoader {
    public static final Companion Companion = new Companion(null);
    private final int adType;

    public FeedAdLoader(int i) {
        this.adType = i;
    }

    @Override
    public Object loadAd(Activity activity, Continuation continuation) {
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        Logger.INSTANCE.info("CJAdSdk.AdLoad.Feed", "FeedAd start to load , requestId " + string);
        // The holder wraps the intercepted continuation, so the callback's result can arrive later
        // on the SDK's own timing.
        AdResultHolder cm = new AdResultHolder(CoroutineIntrinsics.intercepted(continuation));
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(Companion.createAdSlot(Companion, this.adType), new FeedAdCallback(string, cm));
        // Returns the result directly if the callback already fired; otherwise returns the
        // suspended marker and the caller resumes later.
        Object adResultOrThrow = cm.getResult();
        if (adResultOrThrow == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            CoroutineDebugKt.probeCoroutineSuspended(continuation);
        }
        return adResultOrThrow;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        private final AdSlot buildAdSlot(int i) {
            // Asks for exactly one ad, matching the callback's use of only the first. The
            // constructor int sets the express width via AdSizeUtils and is also passed as the raw
            // image width. Mediation playback is unmuted at full volume, with bid notification on.
            AdSlot build = new AdSlot.Builder().setCodeId(AdConfig.INSTANCE.getConfig().getFeedConfig().getCodeId()).setExpressViewAcceptedSize(AdSizeUtils.Companion.getExpressWidth(i), 0.0f).setImageAcceptedSize(i, 0).setAdCount(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            return build;
        }

        public static final AdSlot createAdSlot(Companion ob, int i) {
            return ob.buildAdSlot(i);
        }
    }
}
