package com.jallenia.calendar.ui.knowledge;

import android.graphics.Typeface;

import unnamed.DimenUtils;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpannableBuilder;
import unnamed.Unit;

/**
 * Heading style for the lead-in of article type 2. It is 16 sp bold, like every other heading
 * style in this package.
 */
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
     * Changes the given builder in place. A null builder is rejected by the parameter check.
     */
    public final void applyStyle(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DimenUtils.sp(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
