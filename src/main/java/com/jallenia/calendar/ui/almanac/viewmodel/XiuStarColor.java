/*
 * Stateless singleton Function1 that sets the text color of the builder it gets; AlmanacViewModel
 * applies it to the bracketed 星宿 tag.
 */
package com.jallenia.calendar.ui.almanac.viewmodel;

import com.jallenia.base.extension.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

final class XiuStarColor extends Lambda implements Function1 {
    public static final XiuStarColor INSTANCE = new XiuStarColor();

    XiuStarColor() {
        super(1);
    }

    public final void invoke(SpannableBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
        // The hex literal matches eight other classes here but is a separate copy, so editing it
        // changes only the 星宿 tag spans this class styles.
        $this$span.setTextColor(Extension_ResourceKt.getStringColor("#FF7049"));
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        invoke((SpannableBuilder) obj);
        return Unit.INSTANCE;
    }
}
