/*
 * Styles the lead-in phrase of EvolutionSection: INSTANCE is passed to appendSpan as a
 * one-argument Kotlin function, and invoke casts its argument to SpannableBuilder so applyStyle
 * can set the size and typeface.
 */
package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DisplayMetricsHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

final class EvolutionTitleStyle extends Lambda implements Function1 {
    public static final EvolutionTitleStyle INSTANCE = new EvolutionTitleStyle();

    @Override
    public Object invoke(Object spannableBuilder) {
        applyStyle((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    EvolutionTitleStyle() {
        super(1);
    }

    /**
     * Throws on a null span; the sp2px(16) size and DEFAULT_BOLD match every other heading style
     * here.
     */
    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DisplayMetricsHelper.sp2px(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
