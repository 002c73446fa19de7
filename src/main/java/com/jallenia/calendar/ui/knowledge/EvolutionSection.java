/*
 * Builds the article on how modern calendars changed into a SpannableBuilder, for the type 2 entry
 * that KnowledgeActivity creates with buildSpan. appendContent appends a bold lead-in phrase, then
 * four body paragraphs, in a fixed order, and keeps no state between calls.
 */
package com.jallenia.calendar.ui.knowledge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import unnamed.SpannedStringKt;
import kotlin.Unit;

final class EvolutionSection extends Lambda implements Function1 {
    public static final EvolutionSection INSTANCE = new EvolutionSection();

    EvolutionSection() {
        super(1);
    }

    @Override
    public Object invoke(Object spannableBuilder) {
        appendContent((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    public final void appendContent(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // The lead-in phrase runs straight into the first paragraph, which begins with a comma, so
        // it sits inline rather than on its own line.
        SpannedStringKt.appendSpan(span, "随着科技的发展", EvolutionTitleStyle.INSTANCE);
        SpannedStringKt.appendText$default(span, "，现代日历的形式和功能经历了巨大的变革。传统的纸质日历逐渐被电子日历所取代，手机应用程序和在线日历工具的普及，使得时间管理变得更加高效便捷。现代人不仅可以通过这些工具进行日程安排，还能轻松设置提醒、共享日程，极大地提高了工作与生活的效率。", null, 2, null);
        // The paragraphs are split by a newline plus two tabs with no blank line between them,
        // unlike the blank-line gaps in IntroSection and ApplicationSection.
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "此外，日历的设计也更加多样化和个性化。人们可以根据自己的兴趣和需求，选择主题日历，或者定制个性化的日历。在这种背景下，日历不仅是时间的记录工具，更成为了一种个人表达和生活方式的体现。", null, 2, null);
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "国际标准化组织推出的ISO 8601日期格式（YYYY-MM-DD）进一步促进了全球范围内的时间协调。它简化了日期表示的复杂性，特别是在国际交流与合作中，减少了因日期格式差异带来的混淆。", null, 2, null);
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "尽管现代日历不断演变，但它在我们日常生活中的核心作用依然未变。无论技术如何进步，日历依然是帮助我们规划生活、协调时间的重要工具。", null, 2, null);
    }
}
