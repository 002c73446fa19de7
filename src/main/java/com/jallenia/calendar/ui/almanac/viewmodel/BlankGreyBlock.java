package com.jallenia.calendar.ui.almanac.viewmodel;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpanDsl;
import unnamed.SpannableBuilder;
import unnamed.Unit;

/**
 * Appends an empty span in grey. It is the second cell of the 五行 row, so the row keeps two parts
 * with no visible text.
 */
final class BlankGreyBlock extends Lambda implements Function1 {
    public static final BlankGreyBlock INSTANCE = new BlankGreyBlock();

    BlankGreyBlock() {
        super(1);
    }

    public final void invoke(SpannableBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
        SpanDsl.appendSpan($this$span, "", BlankGreyColor.INSTANCE);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        invoke((SpannableBuilder) obj);
        return Unit.INSTANCE;
    }
}
