package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DimenUtils;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpannableBuilder;
import unnamed.Unit;

/**
 * Style for heading two of article type 3. It is 16 sp bold, and each heading keeps its own style
 * object.
 */
final class ApplicationTeamTitleStyle extends Lambda implements Function1 {
    public static final ApplicationTeamTitleStyle INSTANCE = new ApplicationTeamTitleStyle();

    @Override
    public Object invoke(Object spannableBuilder) {
        applyStyle((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    ApplicationTeamTitleStyle() {
        super(1);
    }

    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DimenUtils.sp(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
