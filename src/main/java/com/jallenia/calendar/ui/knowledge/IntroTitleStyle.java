package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DimenUtils;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpannableBuilder;
import unnamed.Unit;

/**
 * Style for the lead-in "日历" that opens article type 0. It is 16 sp bold, the same as the section
 * headings.
 */
final class IntroTitleStyle extends Lambda implements Function1 {
    public static final IntroTitleStyle INSTANCE = new IntroTitleStyle();

    @Override
    public Object invoke(Object spannableBuilder) {
        applyStyle((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    IntroTitleStyle() {
        super(1);
    }

    public final void applyStyle(SpannableBuilder span) {
        // A null builder fails this check. Otherwise the builder is changed in place, with no
        // return value.
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DimenUtils.sp(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
