/*
 * Styles the first colon-ended heading of IntroSection: INSTANCE is passed to appendSpan, and
 * invoke casts its argument to SpannableBuilder before applyStyle sets the size and typeface.
 */
package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DisplayMetricsHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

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

    /**
     * Throws on a null span; the size and bold typeface are identical to those of the other
     * heading styles.
     */
    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DisplayMetricsHelper.sp2px(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
