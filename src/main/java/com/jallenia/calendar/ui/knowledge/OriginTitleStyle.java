/*
 * Styles the lead-in phrase of OriginSection: INSTANCE goes to appendSpan, and invoke casts its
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

final class OriginTitleStyle extends Lambda implements Function1 {
    public static final OriginTitleStyle INSTANCE = new OriginTitleStyle();

    @Override
    public Object invoke(Object spannableBuilder) {
        applyStyle((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    OriginTitleStyle() {
        super(1);
    }

    /**
     * Throws on a null span; the sp2px(16) size and DEFAULT_BOLD match every heading style in this
     * package.
     */
    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DisplayMetricsHelper.sp2px(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
