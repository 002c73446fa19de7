/*
 * Styles the opening word of the modern-use article: ApplicationSection hands INSTANCE to
 * appendSpan as a one-argument Kotlin function, and invoke casts its argument to SpannableBuilder
 * before applyStyle runs.
 */
package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DisplayMetricsHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

final class ApplicationTitleStyle extends Lambda implements Function1 {
    public static final ApplicationTitleStyle INSTANCE = new ApplicationTitleStyle();

    @Override
    public Object invoke(Object spannableBuilder) {
        applyStyle((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    ApplicationTitleStyle() {
        super(1);
    }

    /**
     * Throws on a null span; the sp2px(16) size and DEFAULT_BOLD typeface match every heading
     * style here.
     */
    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DisplayMetricsHelper.sp2px(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
