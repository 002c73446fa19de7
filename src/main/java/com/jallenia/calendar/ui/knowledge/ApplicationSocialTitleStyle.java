package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DimenUtils;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpannableBuilder;
import unnamed.Unit;

/**
 * Style for heading three of article type 3. It is 16 sp bold, matching the other headings.
 */
final class ApplicationSocialTitleStyle extends Lambda implements Function1 {
    public static final ApplicationSocialTitleStyle INSTANCE = new ApplicationSocialTitleStyle();

    @Override
    public Object invoke(Object spannableBuilder) {
        applyStyle((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    ApplicationSocialTitleStyle() {
        super(1);
    }

    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DimenUtils.sp(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
