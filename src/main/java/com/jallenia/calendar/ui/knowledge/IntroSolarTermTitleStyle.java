/*
 * Styles the third colon-ended heading of IntroSection: INSTANCE goes to appendSpan, and invoke
 * casts its argument to SpannableBuilder so applyStyle can set the text size and bold typeface.
 */
package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DisplayMetricsHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

final class IntroSolarTermTitleStyle extends Lambda implements Function1 {
    public static final IntroSolarTermTitleStyle INSTANCE = new IntroSolarTermTitleStyle();

    @Override
    public Object invoke(Object spannableBuilder) {
        applyStyle((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    IntroSolarTermTitleStyle() {
        super(1);
    }

    /**
     * Throws on a null span; the sp2px(16) size and DEFAULT_BOLD typeface match every other
     * heading style here.
     */
    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DisplayMetricsHelper.sp2px(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
