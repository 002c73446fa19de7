/*
 * Styles the second colon-ended heading of IntroSection: INSTANCE goes to appendSpan, and invoke
 * casts the argument to SpannableBuilder before applyStyle sets the text size and bold typeface.
 */
package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DisplayMetricsHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

final class IntroCalendarTitleStyle extends Lambda implements Function1 {
    public static final IntroCalendarTitleStyle INSTANCE = new IntroCalendarTitleStyle();

    @Override
    public Object invoke(Object spannableBuilder) {
        applyStyle((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    IntroCalendarTitleStyle() {
        super(1);
    }

    /**
     * Throws on a null span; the size and typeface are shared with every heading style in this
     * package.
     */
    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DisplayMetricsHelper.sp2px(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
