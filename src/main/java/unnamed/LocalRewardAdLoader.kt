/*
 * Loads a local random reward video ad and turns the outcome into an AdFailure. It returns code
 * -99 when the network is unavailable, or 200 when AdLoopPlayCache refuses a local reward now.
 * Otherwise it asks a newly created random-reward loader and wraps a successful VideoBean in
 * VideoAdWrapper.
 */
package unnamed

import android.app.Activity
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import com.ralterix.android.ad.repository.model.VideoBean

/**
 * 负责处理本地随机奖励广告的加载流程。
 */
class LocalRewardAdLoader : AdLoader {
    override suspend fun loadLocalRewardVideo(activity: Activity): AdFailure {
        if (!NetworkHelper.isNetworkAvailable()) {
            AdLoaderHelper.showToast(activity, "当前网络状态不佳")
            return AdFailure.Failure(
                -99,
                "当前网络状态不佳"
            )
        }
        if (!AdLoopPlayCache.canLoadLocalReward()) {
            Logger.d("CJAdSdk.AdLoad.Feed", "local reward video can not load this time. skip.")
            // Code 200 marks a skip decided by the cache, kept apart from -99 for the network and
            // -5 for a failed load.
            return AdFailure.Failure(
                200,
                "local reward ad can not load this time. skip."
            )
        }
        Logger.d("CJAdSdk.AdLoad.Feed", "start to local random reward video.")
        val loader = RandomRewardLoaderProvider.create()
        return when (val result = loader.loadRandomRewardVideo()) {
            is RewardResult.Success -> {
                Logger.d("CJAdSdk.AdLoad.Feed", "local random reward video load success.")
                // The cast throws if the success payload is not a VideoBean.
                AdFailure.Success(VideoAdWrapper(result.data as VideoBean))
            }
            is RewardResult.Failure -> AdFailure.Failure(
                -5,
                result.error.message
            )
            else -> error("should not reached.")
        }
    }
}
