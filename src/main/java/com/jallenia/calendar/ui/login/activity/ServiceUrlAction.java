/*
 * Click action for the service-agreement span. On each invocation it reads the service URL from
 * KoinPropertyUtilsKt and passes it to WxLoginActivity.openWebView, which starts WebViewActivity
 * with that URL.
 */
package com.jallenia.calendar.ui.login.activity;

import com.jallenia.base.util.KoinPropertyUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ServiceUrlAction extends Lambda<Unit> implements Function0<Unit> {
    final WxLoginActivity activity;

    ServiceUrlAction(WxLoginActivity wxLoginActivity) {
        super(0);
        this.activity = wxLoginActivity;
    }

    @Override
    public Unit invoke() {
        openServiceUrl();
        return Unit.INSTANCE;
    }

    /**
     * The URL is looked up on every click, not stored in this object.
     */
    private final void openServiceUrl() {
        this.activity.openWebView(KoinPropertyUtilsKt.getServiceUrl());
    }
}
