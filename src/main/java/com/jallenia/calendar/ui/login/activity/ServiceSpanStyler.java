package com.jallenia.calendar.ui.login.activity;

import com.jallenia.calendar.R;

import unnamed.ColorUtils;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpannableBuilder;
import unnamed.Unit;

/**
 * Styles the service-agreement span blue and makes it open the service page when tapped.
 */
final class ServiceSpanStyler extends Lambda implements Function1<SpannableBuilder, Unit> {
    final WxLoginActivity activity;

    ServiceSpanStyler(WxLoginActivity wxLoginActivity) {
        super(1);
        this.activity = wxLoginActivity;
    }

    @Override
    public Unit invoke(SpannableBuilder $this$clickable) {
        Intrinsics.checkNotNullParameter($this$clickable, "$this$span");
        SpannableBuilder span = $this$clickable;
        span.setForegroundColor(ColorUtils.getColor(R.color.colorBlue));
        // A new action is created for each styling call, and it holds a reference to the activity.
        span.setClickable(new ServiceUrlAction(this.activity));
        return Unit.INSTANCE;
    }
}
