/*
 * Stateless singleton Function1 that sets a builder's text color; AlmanacViewModel applies it to
 * the first 彭祖 tag.
 */
package com.jallenia.calendar.ui.almanac.viewmodel;

import com.jallenia.base.extension.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

final class BracketedTagColor extends Lambda implements Function1 {
    public static final BracketedTagColor INSTANCE = new BracketedTagColor();

    BracketedTagColor() {
        super(1);
    }

    public final void invoke(SpannableBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
        // Uses the same hex string as eight other classes in this package, but as its own literal,
        // so changing it affects only this class's spans.
        $this$span.setTextColor(Extension_ResourceKt.getStringColor("#FF7049"));
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        invoke((SpannableBuilder) obj);
        return Unit.INSTANCE;
    }
}
