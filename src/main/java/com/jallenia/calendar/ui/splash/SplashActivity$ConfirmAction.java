/*
 * Callback for the must-agree dialog that does the same three steps as AgreeAction, in the same
 * order: store the has_show_agreement flag, continue the ad chain with a no-op, then initialise
 * ToolsLibUtils privacy handling.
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

final class SplashActivity$ConfirmAction extends Lambda implements Function0 {
    final AdChain $chain;
    final SplashActivity $activity;

    SplashActivity$ConfirmAction(AdChain adChain, SplashActivity activity) {
        super(0);
        this.$chain = adChain;
        this.$activity = activity;
    }

    public final void perform() {
        CacheUtil.INSTANCE.updateSharedPreferencesBoolean("has_show_agreement", true);
        // The chain is resumed before initPrivacy runs, so anything proceed does synchronously
        // happens before that setup.
        this.$chain.proceed(SplashActivity$ConfirmAction$NoOpAction.INSTANCE);
        ToolsLibUtils toolsLibUtils = ToolsLibUtils.INSTANCE;
        Application application = this.$activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        toolsLibUtils.initPrivacy(application);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
