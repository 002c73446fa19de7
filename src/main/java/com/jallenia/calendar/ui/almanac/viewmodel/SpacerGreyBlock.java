package com.jallenia.calendar.ui.almanac.viewmodel;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpanDsl;
import unnamed.SpannableBuilder;
import unnamed.Unit;

/**
 * Appends an empty grey span as the second cell of the 今日胎神 row, so the row layout keeps two
 * parts.
 */
final class SpacerGreyBlock extends Lambda implements Function1 {
    public static final SpacerGreyBlock INSTANCE = new SpacerGreyBlock();

    SpacerGreyBlock() {
        super(1);
    }

    public final void invoke(SpannableBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
        SpanDsl.appendSpan($this$span, "", SpacerGreyColor.INSTANCE);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        invoke((SpannableBuilder) obj);
        return Unit.INSTANCE;
    }
}
