/*
 * Styles the opening word of IntroSection: INSTANCE is passed to appendSpan, and invoke casts its
 * argument to SpannableBuilder before applyStyle sets the size and typeface.
 */
package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DisplayMetricsHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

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

    /**
     * Throws on a null span; the size and bold typeface are the same in all the heading styles.
     */
    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DisplayMetricsHelper.sp2px(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
