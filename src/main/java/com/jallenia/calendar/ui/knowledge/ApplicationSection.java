/*
 * Builds the article on calendar uses in modern society into a SpannableBuilder, for the type 3
 * entry that KnowledgeActivity creates with SpannedStringKt.buildSpan. appendContent appends, in a
 * fixed order, a styled lead-in word with its opening paragraph, then six numbered sections and a
 * conclusion. Each heading goes through appendSpan with its own title-style singleton, while body
 * text and separators go through appendText$default. The singleton keeps no state, so it can be
 * reused for any builder.
 */
package com.jallenia.calendar.ui.knowledge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import unnamed.SpannedStringKt;
import kotlin.Unit;

final class ApplicationSection extends Lambda implements Function1 {
    public static final ApplicationSection INSTANCE = new ApplicationSection();

    ApplicationSection() {
        super(1);
    }

    @Override
    public Object invoke(Object spannableBuilder) {
        appendContent((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }

    /**
     * Appends to span in place; calling it twice on one builder would repeat the whole article,
     * because nothing checks what is already there.
     */
    public final void appendContent(SpannableBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // The lead-in word is followed at once by body text that starts with a full-width comma,
        // so it reads as a bold word inside the first sentence, not as a heading line of its own.
        SpannedStringKt.appendSpan(span, "日历", ApplicationTitleStyle.INSTANCE);
        // The trailing null, 2, null arguments are Kotlin's default-argument call form, so
        // appendText runs with a parameter left at its declared default instead of an explicit
        // style.
        SpannedStringKt.appendText$default(span, "，作为时间管理的重要工具，在现代社会中扮演着不可或缺的角色。随着科技的进步，日历的形式和功能不断演变，已不仅仅局限于传统纸质形式，而是逐渐向电子化和智能化发展。本文将探讨日历在现代社会中的多样化应用及其对人们生活的影响。", null, 2, null);
        // Two newlines leave a blank line before each numbered section.
        SpannedStringKt.appendText$default(span, "\n\n", null, 2, null);
        SpannedStringKt.appendSpan(span, "一、时间管理的工具", ApplicationToolTitleStyle.INSTANCE);
        // After each heading, a newline plus two tabs starts the body on its own line with a small
        // indent; every later section repeats this heading, break, body pattern.
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "在快节奏的现代生活中，时间管理变得尤为重要。电子日历（如Google Calendar、Outlook等）提供了便利的功能，使用户能够轻松安排日程、设置提醒和共享日历。这种高效的时间管理工具，帮助个人和团队更好地协调工作与生活，避免错过重要的会议和约会。", null, 2, null);
        SpannedStringKt.appendText$default(span, "\n\n", null, 2, null);
        SpannedStringKt.appendSpan(span, "二、工作与协作的支持", ApplicationTeamTitleStyle.INSTANCE);
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "在职场中，日历是团队协作的重要组成部分。通过共享日历，团队成员能够实时查看彼此的日程安排，方便协调会议时间和项目进度。这种透明化的工作方式，不仅提高了工作效率，也增强了团队的沟通与合作。", null, 2, null);
        SpannedStringKt.appendText$default(span, "\n\n", null, 2, null);
        SpannedStringKt.appendSpan(span, "三、社交活动的安排", ApplicationSocialTitleStyle.INSTANCE);
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "现代社会中的社交活动繁多，日历在社交生活中也发挥着重要作用。许多社交应用（如Facebook、Meetup）允许用户创建活动并邀请朋友参与。通过日历功能，用户可以轻松查看活动安排，促进社交互动，丰富个人生活。", null, 2, null);
        SpannedStringKt.appendText$default(span, "\n\n", null, 2, null);
        SpannedStringKt.appendSpan(span, "四、文化与节庆的记录", ApplicationCultureTitleStyle.INSTANCE);
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "尽管现代科技改变了日历的形式，传统节日和文化活动依然是日历的重要组成部分。许多电子日历预设了各类节庆和纪念日，帮助用户了解文化背景和庆祝活动。这种对传统的保留，增强了人们对文化根源的认同感。", null, 2, null);
        SpannedStringKt.appendText$default(span, "\n\n", null, 2, null);
        SpannedStringKt.appendSpan(span, "五、心理健康与规划", ApplicationWellbeingTitleStyle.INSTANCE);
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "日历的使用不仅有助于管理时间，还有助于心理健康。许多人通过规划日程来减轻焦虑，提升生活的可控性。定期的日程安排和活动规划，能够提高生活质量，帮助人们保持积极的心态。", null, 2, null);
        SpannedStringKt.appendText$default(span, "\n\n", null, 2, null);
        SpannedStringKt.appendSpan(span, "六、智能日历的崛起", ApplicationSmartTitleStyle.INSTANCE);
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "随着人工智能的发展，智能日历应用（如Fantastical、Calendar.AI等）应运而生。这些应用利用AI技术，根据用户的习惯和偏好，自动建议最优的日程安排。这种智能化的管理方式，进一步提升了日历的功能，使其更加贴合用户的需求。", null, 2, null);
        SpannedStringKt.appendText$default(span, "\n\n", null, 2, null);
        // The conclusion uses the same pattern, but nothing is appended after its body, so the
        // text ends without a trailing newline.
        SpannedStringKt.appendSpan(span, "结论", ApplicationConclusionTitleStyle.INSTANCE);
        SpannedStringKt.appendText$default(span, "\n\t\t", null, 2, null);
        SpannedStringKt.appendText$default(span, "在现代社会中，日历的应用已不仅是记录时间的工具，而是时间管理、社交互动和文化传承的重要载体。随着科技的进步，日历的形式和功能将继续演变，其核心价值在于帮助人们更好地规划生活、提升效率和增进人际关系。无论是个人生活还是工作协作，日历都将继续发挥着不可或缺的作用。", null, 2, null);
    }
}
