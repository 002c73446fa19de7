/*
 * Builds the article on where calendars came from into a SpannableBuilder, for the type 1 entry in
 * KnowledgeActivity. It appends a bold lead-in phrase that begins the first sentence, then three
 * body paragraphs.
 */
package com.jallenia.calendar.ui.knowledge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import unnamed.SpannedStringKt;
import kotlin.Unit;

final class OriginSection extends Lambda implements Function1 {
    public static final OriginSection INSTANCE = new OriginSection();

    OriginSection() {
        super(1);
    }

    @Override
    public Object invoke(Object spannableBuilder) {
        appendContent((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    public final void appendContent(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // The phrase is styled through OriginTitleStyle, and the text after it continues the same
        // sentence, so no break is appended between them.
        SpannedStringKt.appendSpan(span, "日历的起源", OriginTitleStyle.INSTANCE);
        SpannedStringKt.appendText$default(span, "可以追溯到人类文明早期的农业社会。当时，古人通过观察自然现象，如日出日落、月亮的变化和季节的更替，来制定时间的划分。最早的日历形式是通过阳光的影子和月相的变化来记录时间。例如，古埃及人创造了以太阳为基础的日历，将一年分为365天，这一日历系统的使用极大地促进了农业的管理和社会的组织。", null, 2, null);
        // Each later paragraph starts on a new line indented by two tabs, with no blank line in
        // between.
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "在美索不达米亚，巴比伦人则发展出一个以月亮为基础的日历，采用了12个月的循环，每个月的开始与新月相吻合。这种月相日历在后来影响了许多文化，尤其是在阿拉伯和犹太文化中，月亮的周期仍然是日历的重要组成部分。随着社会的不断发展，人们意识到需要一种更精确的时间管理工具，因此出现了结合太阳和月亮的阴阳历，这一系统在中国古代得到广泛应用。", null, 2, null);
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "古代的日历不仅是时间的记录工具，还承载着丰富的文化内涵和社会意义。人们通过日历安排农业活动、宗教仪式和社会活动，日历成为了连接人与自然、人与社会的重要桥梁。", null, 2, null);
    }
}
