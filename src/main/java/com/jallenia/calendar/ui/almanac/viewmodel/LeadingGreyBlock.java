package com.jallenia.calendar.ui.almanac.viewmodel;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpanDsl;
import unnamed.SpannableBuilder;
import unnamed.Unit;

/**
 * Appends an empty grey span as partner cell of the 值神 row, so the row keeps its two-part layout
 * without visible text.
 */
final class LeadingGreyBlock extends Lambda implements Function1 {
    public static final LeadingGreyBlock INSTANCE = new LeadingGreyBlock();

    LeadingGreyBlock() {
        super(1);
    }

    public final void invoke(SpannableBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
        SpanDsl.appendSpan($this$span, "", LeadingGreyColor.INSTANCE);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        invoke((SpannableBuilder) obj);
        return Unit.INSTANCE;
    }
}
