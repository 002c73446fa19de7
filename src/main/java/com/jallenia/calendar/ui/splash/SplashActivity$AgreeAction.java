/*
 * Runs when the user accepts the privacy dialog: it stores the has_show_agreement flag, lets the
 * ad chain go on with a no-op continuation, and then starts the privacy-gated setup of
 * ToolsLibUtils with the application.
 */
package com.jallenia.calendar.ui.splash;

import android.app.Application;

import com.jallenia.base.util.CacheUtil;
import com.jallenia.base.util.ToolsLibUtils;

import com.ralterix.android.ad.core.splash.AdChain;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SplashActivity$AgreeAction extends Lambda implements Function0 {
    final AdChain $chain;
    final SplashActivity $activity;

    SplashActivity$AgreeAction(AdChain adChain, SplashActivity activity) {
        super(0);
        this.$chain = adChain;
        this.$activity = activity;
    }

    public final void perform() {
        CacheUtil.INSTANCE.updateSharedPreferencesBoolean("has_show_agreement", true);
        this.$chain.proceed(SplashActivity$AgreeAction$NoOpAction.INSTANCE);
        ToolsLibUtils toolsLibUtils = ToolsLibUtils.INSTANCE;
        Application application = this.$activity.getApplication();
        // Throws if getApplication() returns null, so initPrivacy is only reached with a non-null
        // application.
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        toolsLibUtils.initPrivacy(application);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
