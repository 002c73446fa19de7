/*
 * Stateless singleton Function1 that colors the text of the SpannableBuilder it gets;
 * AlmanacViewModel uses it for the 冲煞 tag.
 */
package com.jallenia.calendar.ui.almanac.viewmodel;

import com.jallenia.base.extension.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

final class ChongShenColor extends Lambda implements Function1 {
    public static final ChongShenColor INSTANCE = new ChongShenColor();

    ChongShenColor() {
        super(1);
    }

    public final void invoke(SpannableBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
        // getStringColor parses the hex literal; eight other classes here repeat the same string
        // separately, so editing it here changes only this tag's color.
        $this$span.setTextColor(Extension_ResourceKt.getStringColor("#FF7049"));
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        invoke((SpannableBuilder) obj);
        return Unit.INSTANCE;
    }
}
