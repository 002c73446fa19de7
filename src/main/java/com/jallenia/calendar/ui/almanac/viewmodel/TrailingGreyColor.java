/*
 * Stateless singleton Function1 that sets a builder's text color; TrailingGreyBlock passes it to
 * appendSpan.
 */
package com.jallenia.calendar.ui.almanac.viewmodel;

import com.jallenia.base.extension.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

final class TrailingGreyColor extends Lambda implements Function1 {
    public static final TrailingGreyColor INSTANCE = new TrailingGreyColor();

    TrailingGreyColor() {
        super(1);
    }

    public final void invoke(SpannableBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
        // Eight other classes here hold the same hex string as their own literals, so changing it
        // recolors only spans styled by this class.
        $this$span.setTextColor(Extension_ResourceKt.getStringColor("#666666"));
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        invoke((SpannableBuilder) obj);
        return Unit.INSTANCE;
    }
}
