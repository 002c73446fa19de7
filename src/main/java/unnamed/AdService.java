/*
 * Describes HTTP endpoints as a Retrofit service. Every method posts its map as URL-encoded form
 * fields and takes a Kotlin Continuation, so each is called as a suspending function that resumes
 * with an ApiResponse around the parsed body. The fetch methods return ad payloads and
 * configuration: video, splash, insert, feed, loop-play config, switch config and black list. The
 * report and save methods send data, and most of them type their body loosely as ApiResponse of
 * any object. Paths are relative, so they resolve against the base URL the Retrofit instance was
 * built with.
 */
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

import kotlin.coroutines.Continuation;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdService {
    /**
     * Retrofit rejects a null map, and it rejects a null key or value inside any FieldMap, so
     * callers must drop empty entries before calling.
     */
    @POST("app/ad/randomAdVideo")
    @FormUrlEncoded
    Object fetchRandomAdVideo(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<VideoBean>> continuation);

    @POST("app/ad/randomAdSplash")
    @FormUrlEncoded
    Object fetchRandomAdSplash(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<SplashBean>> continuation);

    @POST("app/ad/randomAdInsert")
    @FormUrlEncoded
    Object fetchRandomAdInsert(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<InsertBean>> continuation);

    @POST("app/ad/randomAdFeed")
    @FormUrlEncoded
    Object fetchRandomAdFeed(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<FeedBean>> continuation);

    @POST("v3/report/reportLoadData")
    @FormUrlEncoded
    Object reportLoadData(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<? extends Object>> continuation);

    @POST("app/ad/getShuquAdPlayConfig")
    @FormUrlEncoded
    Object fetchShuquAdPlayConfig(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<AdLoopPlayBean>> continuation);

    @POST("v3/report/behavior")
    @FormUrlEncoded
    Object reportBehavior(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<? extends Object>> continuation);

    @POST("v3/report/reportCpm")
    @FormUrlEncoded
    Object reportCpm(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<? extends Object>> continuation);

    /**
     * Unlike the other report calls, this one parses its body into a ReportBehaviorBean.
     */
    @POST("v3/report/launch")
    @FormUrlEncoded
    Object reportLaunch(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<ReportBehaviorBean>> continuation);

    @POST("ad/getAdSwitchV6")
    @FormUrlEncoded
    Object fetchAdSwitch(@FieldMap Map<String, String> params, Continuation<? super ApiResponse<AdConfigBean>> continuation);

    /**
     * The map values here are Objects, and Retrofit turns each one into a form value through its
     * string conversion.
     */
    @POST("ad/oaidOrSerialIdBlackV6")
    @FormUrlEncoded
    Object fetchBlackList(@FieldMap HashMap<String, Object> params, Continuation<? super ApiResponse<BlackBean>> continuation);

    @POST("ad/saveDeviceInfo")
    @FormUrlEncoded
    Object saveDeviceInfo(@FieldMap Map<String, String> params, Continuation<? super ApiResponse<? extends Object>> continuation);

    /**
     * Posts to the same path with the same parameter and result types as fetchAdSwitch; the two
     * methods differ only in name.
     */
    @POST("ad/getAdSwitchV6")
    @FormUrlEncoded
    Object fetchAdSwitchMap(@FieldMap Map<String, String> params, Continuation<? super ApiResponse<AdConfigBean>> continuation);

}
