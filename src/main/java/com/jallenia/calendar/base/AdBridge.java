/*
 * Declares the banner-ad entry point plus a static helper that fills in do-nothing callbacks
 * before calling it. Java callers pass a bitmask instead of every lambda. AdHost implements
 * startBannerAd by forwarding to startAdFeed.
 */
package com.jallenia.calendar.base;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.AdInfo;

/**
 * 页面上的横幅（信息流）广告入口
 */
public interface AdBridge {

    /**
     * onShown receives the ad, its ecpm and its ecpm level.
     */
    void startBannerAd(ViewGroup adContainer, Function1<? super AdInfo, Unit> onLoaded,
                       Function3<? super AdInfo, ? super Integer, ? super Integer, Unit> onShown,
                       Function0<Unit> onFinished);

    final class DefaultImpls {
        /**
         * Private constructor: the class only holds the static helper.
         */
        private DefaultImpls() {
        }

        /**
         * 带默认参数的调用：mask 的第 2、4、8 位表示 onLoaded、onShown、onFinished 取默认（什么都不做）
         */
        public static void startBannerAd(AdBridge bridge, ViewGroup adContainer, Function1<? super AdInfo, Unit> onLoaded,
                                         Function3<? super AdInfo, ? super Integer, ? super Integer, Unit> onShown,
                                         Function0<Unit> onFinished, int mask, Object marker) {
            // A callback is replaced when its bit is set or it is null, so no null reaches the
            // bridge; e.g. mask 6 replaces onLoaded and onShown and keeps a non-null onFinished.
            if ((mask & 2) != 0 || onLoaded == null) {
                onLoaded = adInfo -> Unit.INSTANCE;
            }
            if ((mask & 4) != 0 || onShown == null) {
                onShown = (adInfo, ecpm, ecpmLevel) -> Unit.INSTANCE;
            }
            if ((mask & 8) != 0 || onFinished == null) {
                onFinished = () -> Unit.INSTANCE;
            }
            bridge.startBannerAd(adContainer, onLoaded, onShown, onFinished);
        }
    }
}
