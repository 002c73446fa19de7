/*
 * Styles the fourth numbered heading of the modern-use article: ApplicationSection passes INSTANCE
 * to appendSpan, and invoke casts the argument to SpannableBuilder and lets applyStyle set the
 * text size and bold typeface.
 */
package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DisplayMetricsHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

final class ApplicationCultureTitleStyle extends Lambda implements Function1 {
    public static final ApplicationCultureTitleStyle INSTANCE = new ApplicationCultureTitleStyle();

    @Override
    public Object invoke(Object spannableBuilder) {
        applyStyle((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    ApplicationCultureTitleStyle() {
        super(1);
    }

    /**
     * Throws on a null span; the size and typeface are identical to the other heading styles, so
     * swapping instances changes nothing visible.
     */
    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DisplayMetricsHelper.sp2px(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
