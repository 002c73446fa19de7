/*
 * Forwards video play-start and play-end reports to a KsNativeAd when the bridge is invoked with
 * function code 8165 or 8168, through either applyFunction or call. Any other code is ignored, a
 * null ad turns both reports into no-ops, and every entry point returns null.
 */
package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.BaseFunction;
import com.kwad.sdk.api.KsNativeAd;

public class KsVideoBridge extends BaseFunction implements Bridge {
    private KsNativeAd nativeAd;

    public KsVideoBridge(KsNativeAd ad) {
        nativeAd = ad;
    }

    /**
     * 上报视频广告播放完成的动作
     */
    public void reportVideoEnd() {
        if (nativeAd != null) {
            nativeAd.reportAdVideoPlayEnd();
        }
    }

    /**
     * 上报视频广告开始播放的动作
     */
    public void reportVideoStart() {
        if (nativeAd != null) {
            nativeAd.reportAdVideoPlayStart();
        }
    }

    // 8165: video start, 8168: video end
    @Override
    public Object applyFunction(int id, SparseArray args, Class returnType) {
        if (id == 8165) {
            reportVideoStart();
        } else if (id == 8168) {
            reportVideoEnd();
        }
        // Returns null whatever returnType asks for.
        return null;
    }

    @Override
    public <T> T call(int functionCode, ValueSet values, Class<T> returnTYpe) {
        if (functionCode == 8165) {
            reportVideoStart();
        } else if (functionCode == 8168) {
            reportVideoEnd();
        }
        return null;
    }

    @Override
    public ValueSet values() {
        // Exposes no values.
        return null;
    }

}
