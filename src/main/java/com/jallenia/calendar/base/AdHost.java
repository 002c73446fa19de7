/*
 * Contract for ad-capable pages. Three abstract methods do the work: interstitial, feed taking a
 * ShownCallback, and reward. The default methods adapt them to Kotlin function types:
 * startBannerAd goes to startAdFeed, which calls showAd. showRewardVideoAd passes straight to
 * showRewardAd. Implementing the three abstract methods is enough for every entry point.
 */
package com.jallenia.calendar.base;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.AdInfo;
import unnamed.ShownCallback;

/**
 * 能展示广告的页面（AdBaseActivity）：插屏、信息流、激励视频
 */
public interface AdHost extends AdBridge {

    /**
     * onClose is what helpers rely on to continue after the interstitial.
     */
    void showInsertAd(Function0<Unit> onShow, Function0<Unit> onClose, Function0<Unit> onLoaded);

    void showAd(ViewGroup adContainer, Function1<? super AdInfo, Unit> onLoaded, ShownCallback onShown, Function0<Unit> onFinished);

    void showRewardAd(boolean requireLogin, Function0<Unit> onReward, Function0<Unit> inValid, Function0<Unit> always);

    /**
     * 激励视频：看完才回调 onReward；没有广告或未看完回调 inValid；always 最后总会回调
     */
    default void showRewardVideoAd(boolean skippable, Function0<Unit> onReward, Function0<Unit> inValid, Function0<Unit> always) {
        // The first flag is passed unchanged as showRewardAd's requireLogin.
        showRewardAd(skippable, onReward, inValid, always);
    }

    /**
     * 信息流广告：加载成功回调 onLoaded，展示时回调 onShown（广告、ecpm、ecpm 等级），结束回调 onFinished
     */
    default void startAdFeed(ViewGroup adContainer, Function1<? super AdInfo, Unit> onLoaded,
                             Function3<? super AdInfo, ? super Integer, ? super Integer, Unit> onShown,
                             Function0<Unit> onFinished) {
        // Wraps the three-argument onShown in a ShownCallback that forwards the same ad, ecpm and
        // level when showAd reports a showing.
        showAd(adContainer, onLoaded, (adInfo, ecpm, ecpmLevel) -> onShown.invoke(adInfo, ecpm, ecpmLevel), onFinished);
    }

    @Override
    default void startBannerAd(ViewGroup adContainer, Function1<? super AdInfo, Unit> onLoaded,
                               Function3<? super AdInfo, ? super Integer, ? super Integer, Unit> onShown,
                               Function0<Unit> onFinished) {
        // A banner is the same as a feed ad here.
        startAdFeed(adContainer, onLoaded, onShown, onFinished);
    }
}
