/*
 * Styles the service-agreement part of the agreement text. The span builder invokes it with one
 * SpannableBuilder; it sets the colorBlue resource as text colour and attaches a click action that
 * opens the service URL through the owning activity.
 */
package com.jallenia.calendar.ui.login.activity;

import com.jallenia.calendar.R;

import com.jallenia.base.extension.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

final class ServiceSpanStyler extends Lambda<Unit> implements Function1<SpannableBuilder, Unit> {
    final WxLoginActivity activity;

    ServiceSpanStyler(WxLoginActivity wxLoginActivity) {
        super(1);
        this.activity = wxLoginActivity;
    }

    @Override
    public Unit invoke(SpannableBuilder $this$clickable) {
        // A null builder fails here, before any colour or click action is set.
        Intrinsics.checkNotNullParameter($this$clickable, "$this$span");
        SpannableBuilder span = $this$clickable;
        span.setTextColor(Extension_ResourceKt.getResColor(R.color.colorBlue));
        span.setClickAction(new ServiceUrlAction(this.activity));
        return Unit.INSTANCE;
    }
}
