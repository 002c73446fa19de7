package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DimenUtils;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpannableBuilder;
import unnamed.Unit;

/**
 * Style for heading six of article type 3. It is 16 sp bold, the same as its sibling heading
 * styles.
 */
final class ApplicationSmartTitleStyle extends Lambda implements Function1 {
    public static final ApplicationSmartTitleStyle INSTANCE = new ApplicationSmartTitleStyle();

    @Override
    public Object invoke(Object spannableBuilder) {
        applyStyle((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    ApplicationSmartTitleStyle() {
        super(1);
    }

    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DimenUtils.sp(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
