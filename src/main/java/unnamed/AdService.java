package unnamed;

import com.ralterix.android.ad.network.ApiResponse;
import com.ralterix.android.ad.repository.model.AdConfigBean;
import com.ralterix.android.ad.repository.model.AdLoopPlayBean;
import com.ralterix.android.ad.repository.model.BlackBean;
import com.ralterix.android.ad.repository.model.FeedBean;
import com.ralterix.android.ad.repository.model.InsertBean;
import com.ralterix.android.ad.repository.model.ReportBehaviorBean;
import com.ralterix.android.ad.repository.model.SplashBean;
import com.ralterix.android.ad.repository.model.VideoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad and reporting endpoints. Each method pairs a relative path with a params map, plus a
 * continuation typed by the ApiResponse body it expects.
 */
public interface AdService {
    @QOV2W81("app/ad/randomAdVideo")
    @iV
    Object fetchRandomAdVideo(@VhZ34x HashMap<String, String> params, cU65Y5bq<? super ApiResponse<VideoBean>> continuation);

    @QOV2W81("app/ad/randomAdSplash")
    @iV
    Object fetchRandomAdSplash(@VhZ34x HashMap<String, String> params, cU65Y5bq<? super ApiResponse<SplashBean>> continuation);

    @QOV2W81("app/ad/randomAdInsert")
    @iV
    Object fetchRandomAdInsert(@VhZ34x HashMap<String, String> params, cU65Y5bq<? super ApiResponse<InsertBean>> continuation);

    @QOV2W81("app/ad/randomAdFeed")
    @iV
    Object fetchRandomAdFeed(@VhZ34x HashMap<String, String> params, cU65Y5bq<? super ApiResponse<FeedBean>> continuation);

    /**
     * Report calls other than reportLaunch declare a wildcard body type, so callers get no typed
     * payload back.
     */
    @QOV2W81("v3/report/reportLoadData")
    @iV
    Object reportLoadData(@VhZ34x HashMap<String, String> params, cU65Y5bq<? super ApiResponse<? extends Object>> continuation);

    @QOV2W81("app/ad/getShuquAdPlayConfig")
    @iV
    Object fetchShuquAdPlayConfig(@VhZ34x HashMap<String, String> params, cU65Y5bq<? super ApiResponse<AdLoopPlayBean>> continuation);

    @QOV2W81("v3/report/behavior")
    @iV
    Object reportBehavior(@VhZ34x HashMap<String, String> params, cU65Y5bq<? super ApiResponse<? extends Object>> continuation);

    @QOV2W81("v3/report/reportCpm")
    @iV
    Object reportCpm(@VhZ34x HashMap<String, String> params, cU65Y5bq<? super ApiResponse<? extends Object>> continuation);

    /**
     * Only report call with a typed body, ReportBehaviorBean.
     */
    @QOV2W81("v3/report/launch")
    @iV
    Object reportLaunch(@VhZ34x HashMap<String, String> params, cU65Y5bq<? super ApiResponse<ReportBehaviorBean>> continuation);

    /**
     * Same path and signature as fetchAdSwitchMap. Keep the two in step if the path or body type
     * changes.
     */
    @QOV2W81("ad/getAdSwitchV6")
    @iV
    Object fetchAdSwitch(@VhZ34x Map<String, String> params, cU65Y5bq<? super ApiResponse<AdConfigBean>> continuation);

    /**
     * Only endpoint whose params allow non-String values.
     */
    @QOV2W81("ad/oaidOrSerialIdBlackV6")
    @iV
    Object fetchBlackList(@VhZ34x HashMap<String, Object> params, cU65Y5bq<? super ApiResponse<BlackBean>> continuation);

    @QOV2W81("ad/saveDeviceInfo")
    @iV
    Object saveDeviceInfo(@VhZ34x Map<String, String> params, cU65Y5bq<? super ApiResponse<? extends Object>> continuation);

    /**
     * Duplicate of fetchAdSwitch against ad/getAdSwitchV6.
     */
    @QOV2W81("ad/getAdSwitchV6")
    @iV
    Object fetchAdSwitchMap(@VhZ34x Map<String, String> params, cU65Y5bq<? super ApiResponse<AdConfigBean>> continuation);

}
