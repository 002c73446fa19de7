/*
 * Styles the third numbered heading of the modern-use article: ApplicationSection passes INSTANCE
 * to appendSpan, and invoke casts its argument to SpannableBuilder before applyStyle sets the text
 * size and typeface.
 */
package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DisplayMetricsHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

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

    /**
     * Throws on a null span; the same sp2px(16) size and bold typeface appear in every heading
     * style in this package.
     */
    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DisplayMetricsHelper.sp2px(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
