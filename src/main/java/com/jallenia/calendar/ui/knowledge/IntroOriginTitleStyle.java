package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DimenUtils;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpannableBuilder;
import unnamed.Unit;

/**
 * Style for the "日历的起源:" heading of article type 0. It is 16 sp bold.
 */
final class IntroOriginTitleStyle extends Lambda implements Function1 {
    public static final IntroOriginTitleStyle INSTANCE = new IntroOriginTitleStyle();

    @Override
    public Object invoke(Object spannableBuilder) {
        applyStyle((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    IntroOriginTitleStyle() {
        super(1);
    }

    public final void applyStyle(SpannableBuilder span) {
        // A null builder fails this check before any style is set. Otherwise the builder is
        // changed in place.
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DimenUtils.sp(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
