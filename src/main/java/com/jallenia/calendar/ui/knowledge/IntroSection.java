/*
 * Builds the introductory article into a SpannableBuilder; KnowledgeActivity lists it as type 0,
 * so it is also shown when no type extra is given. appendContent appends a bold lead-in word with
 * a short opening paragraph, then five headed sections in a fixed order. Each heading is passed to
 * appendSpan with its own style singleton, and each body goes to appendText$default.
 */
package com.jallenia.calendar.ui.knowledge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import unnamed.SpannedStringKt;
import kotlin.Unit;

final class IntroSection extends Lambda implements Function1 {
    public static final IntroSection INSTANCE = new IntroSection();

    IntroSection() {
        super(1);
    }

    @Override
    public Object invoke(Object spannableBuilder) {
        appendContent((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    public final void appendContent(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // The lead-in word is followed at once by the rest of its sentence, so it is stressed
        // inline rather than set apart as a heading.
        SpannedStringKt.appendSpan(span, "日历", IntroTitleStyle.INSTANCE);
        SpannedStringKt.appendText$default(span, "是人类文明的重要工具，帮助我们记录时间、安排活动和庆祝节日。它不仅是简单的时间标记系统，还承载着深厚的文化内涵和历史演变。", null, 2, null);
        // A blank line separates every section, and each heading text ends with a colon.
        SpannedStringKt.appendText$default(span, "\n\n", null, 2, null);
        SpannedStringKt.appendSpan(span, "日历的起源:", IntroOriginTitleStyle.INSTANCE);
        // A newline plus two tabs puts the body under its heading with a small indent; every later
        // section reuses this break.
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "日历的起源可以追溯到古代人类对自然周期的观察。早期的农民通过观察太阳和月亮的变化，制定出简单的历法。古埃及人创造了基于太阳年365天的日历，而古巴比伦人则设定了一周七天的周期。这些早期日历为后来的历法奠定了基础。", null, 2, null);
        SpannedStringKt.appendText$default(span, "\n\n", null, 2, null);
        SpannedStringKt.appendSpan(span, "公历与农历:", IntroCalendarTitleStyle.INSTANCE);
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "现代社会中，公历（格里历）是最广泛使用的历法，它以太阳年为基础，通常为365天，闰年则为366天。公历的使用使全球的时间管理趋于统一。与之相比，农历则主要依赖月亮的周期，具有独特的文化意义，尤其在中国和一些东亚国家的传统节日中发挥着重要作用，如农历新年和中秋节。", null, 2, null);
        SpannedStringKt.appendText$default(span, "\n\n", null, 2, null);
        SpannedStringKt.appendSpan(span, "节气与农业:", IntroSolarTermTitleStyle.INSTANCE);
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "中国的二十四节气是农历重要的组成部分，它将一年划分为24个节气，帮助农民把握农业生产的最佳时机。每个节气不仅对应特定的气候变化，也蕴含着丰富的民俗文化，反映了古代人对自然规律的理解。", null, 2, null);
        SpannedStringKt.appendText$default(span, "\n\n", null, 2, null);
        SpannedStringKt.appendSpan(span, "现代日历的应用:", IntroModernTitleStyle.INSTANCE);
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "在现代科技迅速发展的背景下，日历的形式与功能不断演变。智能手机和计算机中的日历应用程序不仅方便用户安排日程，还能设置提醒、共享活动，提升生活效率。同时，国际标准化组织制定的ISO 8601日期格式（YYYY-MM-DD）进一步促进了全球的时间管理统一性。", null, 2, null);
        SpannedStringKt.appendText$default(span, "\n\n", null, 2, null);
        // The closing section comes last, and no separator follows its body, so the spanned text
        // ends at the final sentence.
        SpannedStringKt.appendSpan(span, "结语:", IntroConclusionTitleStyle.INSTANCE);
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "总之，日历不仅是时间的记录工具，更是文化传承和社会发展的见证。它帮助我们理解自然、安排生活、庆祝传统，并在日常生活中发挥着不可或缺的作用。随着科技的进步，日历将继续在我们的生活中扮演重要角色，连接着过去、现在与未来。", null, 2, null);
    }
}
