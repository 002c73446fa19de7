/*
 * Appends three indented paragraphs of fixed Chinese text to a SpannableBuilder. The text
 * introduces constellations, their use in navigation and timekeeping, and their role in
 * popularizing astronomy. The class is a stateless one-argument function object:
 * ConstellationDetailsActivity passes its shared INSTANCE to buildSpan, which calls invoke with
 * the builder being filled.
 */
package com.jallenia.calendar.ui.constellation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import unnamed.SpannableBuilder;
import unnamed.SpannedStringKt;
import kotlin.Unit;

// Builds the introduction text shown on the constellation details screen.
final class ConstellationDetailsActivity$IntroParagraphs extends Lambda implements Function1 {
    public static final ConstellationDetailsActivity$IntroParagraphs INSTANCE = new ConstellationDetailsActivity$IntroParagraphs();

    public final void addIntroParagraphs(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // Each paragraph starts with three tabs, and every later one with a newline first, so the
        // text shows as separate indented paragraphs. The trailing null, 2, null follow the Kotlin
        // default-argument convention, so the style parameter keeps its default.
        SpannedStringKt.append$default(span, "\t\t\t", null, 2, null);
        SpannedStringKt.append$default(span, "自古以来，人们对于恒星的排列和形状很感兴趣，并很自然地把一些位置相近的星联系起来组成星座。在三维的宇宙中，这些恒星其实相互间不一定有实际的关系，不过其在天球这一个球壳面上的位置相近，而其实它们之间可能相距很远。如果人类身处银河系另一个太阳系中，人类看到的星空将会完全不同。", null, 2, null);
        SpannedStringKt.append$default(span, "\n\t\t\t", null, 2, null);
        SpannedStringKt.append$default(span, "恒星或星座的起落在古代常常用于导航和时间的确定。古埃及通过观测天狼星的偕日升来确定一年的开始；在有些地区，通过恒星观测确定方位的古老技术仍有保存。星座及其本身代表的文学意象也常常出现在文人墨客的作品当中。", null, 2, null);
        SpannedStringKt.append$default(span, "\n\t\t\t", null, 2, null);
        SpannedStringKt.append$default(span, "虽然星座的重要性在现代已经相对降低，但是对于天文爱好者来说，星座并没有失去它的魅力。通过其引人入胜的传说，星座在天文学普及方面起到了极其重要的作用。每当发生显著的重大天象时，天文学家、科普工作者和媒体总会在社会上，特别是年轻人之间掀起一股天文学热潮。", null, 2, null);
    }

    ConstellationDetailsActivity$IntroParagraphs() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        addIntroParagraphs((SpannableBuilder) obj);
        return Unit.INSTANCE;
    }
}
