/*
 * Stateless singleton Function1 that sets the text color of the builder it gets; AlmanacViewModel
 * applies it to the bracketed 五行 tag.
 */
package com.jallenia.calendar.ui.almanac.viewmodel;

import com.jallenia.base.extension.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import kotlin.Unit;

final class PlanetTagColor extends Lambda implements Function1 {
    public static final PlanetTagColor INSTANCE = new PlanetTagColor();

    PlanetTagColor() {
        super(1);
    }

    public final void invoke(SpannableBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
        // Shares its hex string with eight other classes here, each a separate literal, so editing
        // this one recolors only the spans this class styles.
        $this$span.setTextColor(Extension_ResourceKt.getStringColor("#FF7049"));
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        invoke((SpannableBuilder) obj);
        return Unit.INSTANCE;
    }
}
