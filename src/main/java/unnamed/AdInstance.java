package unnamed;

import android.view.View;

/**
 * A loaded ad held by the ad code (RewardAdWrapper, VideoAdWrapper): its view, if it has one, and
 * destroy to release it. The request id and ad type are empty unless the ad says otherwise.
 */
public interface AdInstance {
    View getAdView();

    /**
     * Releases the ad; getAdView is not to be used afterwards.
     */
    void destroy();

    /**
     * An ad that does not override this reports an empty id.
     */
    default String getReqId() {
        return "";
    }

    default String getAdType() {
        return "";
    }
}
