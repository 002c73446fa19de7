/*
 * Wraps a non-null VideoBean as an AdInstance that supplies no ad view, an empty type string, and
 * does nothing on destroy.
 */
package unnamed;

import android.view.View;

import com.ralterix.android.ad.repository.model.VideoBean;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdWrapper implements AdInstance {
    private final VideoBean adBean;

    public VideoAdWrapper(VideoBean adBean) {
        Intrinsics.checkNotNullParameter(adBean, "adBean");
        this.adBean = adBean;
    }

    public final VideoBean getAdBean() {
        return this.adBean;
    }

    @Override
    public String getAdType() {
        return "";
    }

    @Override
    public void destroy() {
    }

    @Override
    public View getAdView() {
        return null;
    }
}
