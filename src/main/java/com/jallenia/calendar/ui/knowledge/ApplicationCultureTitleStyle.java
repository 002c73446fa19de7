package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DimenUtils;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpannableBuilder;
import unnamed.Unit;

/**
 * Style for heading four of article type 3. It is 16 sp bold, and changing it affects only that
 * heading.
 */
final class ApplicationCultureTitleStyle extends Lambda implements Function1 {
    public static final ApplicationCultureTitleStyle INSTANCE = new ApplicationCultureTitleStyle();

    @Override
    public Object invoke(Object spannableBuilder) {
        applyStyle((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    ApplicationCultureTitleStyle() {
        super(1);
    }

    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DimenUtils.sp(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
