/*
 * Stateless singleton Function1 that adds one span to a SpannableBuilder; AlmanacViewModel builds
 * the second span of the 胎神 row from it.
 */
package com.jallenia.calendar.ui.almanac.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannedStringKt;
import unnamed.SpannableBuilder;
import kotlin.Unit;

final class SpacerGreyBlock extends Lambda implements Function1 {
    public static final SpacerGreyBlock INSTANCE = new SpacerGreyBlock();

    SpacerGreyBlock() {
        super(1);
    }

    public final void invoke(SpannableBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
        // Hands the literal text and SpacerGreyColor.INSTANCE to appendSpan, so that class
        // supplies the span's color.
        SpannedStringKt.appendSpan($this$span, "", SpacerGreyColor.INSTANCE);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        invoke((SpannableBuilder) obj);
        return Unit.INSTANCE;
    }
}
