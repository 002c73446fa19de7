/*
 * Fills a span builder with the introductory text on the twenty-eight lunar mansions, which is
 * shown as part one of the details page. The singleton is handed to SpannedStringKt.buildSpan,
 * which calls invoke with its builder. invoke casts the argument and delegates to buildIntro,
 * which appends seven paragraphs in a fixed order and keeps no state between calls.
 */
package com.jallenia.calendar.ui.constellation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import unnamed.SpannedStringKt;
import kotlin.Unit;

/**
 * Extends the Kotlin Lambda base so the object can be passed wherever a one-argument Kotlin
 * function is expected.
 */
final class IntroSpanBuilder extends Lambda implements Function1 {
    /**
     * The class has no fields, so this one shared instance can serve every build.
     */
    public static final IntroSpanBuilder INSTANCE = new IntroSpanBuilder();

    IntroSpanBuilder() {
        // Arity 1 matches the single builder argument that invoke receives.
        super(1);
    }

    public final void buildIntro(SpannableBuilder span) {
        // Throws at once if the builder is null; the parameter name mirrors a Kotlin extension
        // receiver.
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // Each paragraph is indented by three tab characters, so the first gets a bare tab prefix,
        // later ones get a newline plus tabs, and nothing follows the last one. The mask 2 makes
        // the Kotlin default-argument helper use its declared default for the argument after the
        // text, so the null passed there is not used.
        SpannedStringKt.append$default(span, "\t\t\t", null, 2, null);
        SpannedStringKt.append$default(span, "二十八星宿，是中国古代天文学家为观测日、月、五星运行而划分的二十八个星区，由东方青龙、南方朱雀、西方白虎、北方玄武各七宿组成。上古时代中国古人在靠近黄道面的一带仰望星空，将黄道附近的星象划分成若干个区域，称之为二十八宿，又将这二十八宿按方位分为东、南、西、北四宫，每宫七宿，分别将各宫所属七宿连缀想象为一种动物，以为是“天之四灵，以正四方”。", null, 2, null);
        SpannedStringKt.append$default(span, "\n\t\t\t", null, 2, null);
        SpannedStringKt.append$default(span, "古人先后选择了黄道赤道附近的二十八个星宿作为坐标。因为它们环列在日、月、五星的四方，很像日、月、五星栖宿的场所，所以称作二十八宿。二十八星宿是用来说明太阳、月亮、五星运行所到的位置。", null, 2, null);
        SpannedStringKt.append$default(span, "\n\t\t\t", null, 2, null);
        SpannedStringKt.append$default(span, "作为中国传统文化中的重要组成部分之一，二十八星宿曾被广泛应用于古代的天文、宗教、文学及星占、星命、风水、择吉等等术数中。不同的领域赋予了它不同的内涵，相关内容非常庞杂。", null, 2, null);
        SpannedStringKt.append$default(span, "\n\t\t\t", null, 2, null);
        SpannedStringKt.append$default(span, "中国古代天文学家在靠近黄道面的纬度地带仰望星空，把天空中可见的星分成二十八组，其沿黄道赤道分布一圈。这一圈星宿按四方分为四组，又称为四象、四兽、四维、四方神，每组各有七个星宿。", null, 2, null);
        SpannedStringKt.append$default(span, "\n\t\t\t", null, 2, null);
        SpannedStringKt.append$default(span, "古代观测二十八宿出没的方法常见的有四种：第一是在黄昏日落后的夜幕初降之时，观测东方地平线上升起的星宿，称为“昏见”；第二是子时观测南中天上的星宿，称为“昏中”；第三是在黎明前夜幕将落之时，观测东方地平线上升起的星宿，称为“晨见”或“朝覌”；第四是在此时观测南中天上的星宿，称为“旦中”。", null, 2, null);
        SpannedStringKt.append$default(span, "\n\t\t\t", null, 2, null);
        SpannedStringKt.append$default(span, "古时人民为了方便于观测日、月和五大行星（金、木、水、火、土）的运转，便将黄道、赤道附近的星座选出二十八个做为标志，合称二十八星座、或二十八星宿。角、亢、氐、房、心、尾、箕，这七个星宿组成一个龙的形象，春分时节在东部的天空，故称东方青龙七宿；斗、牛、女、虚、危、室、壁，这七个星宿形成一组龟蛇互缠的形象，春分时节在北部的天空，故称北方玄武七宿；奎、娄、胃、昴、毕、觜、参，这七星宿形成一个虎的形象，春分时节在西部的天空，故称西方白虎七宿；井、鬼、柳、星、张、翼、轸，这七个星宿又形成一个鸟的形象，春分时节在南部天空，故称南方朱雀七宿。", null, 2, null);
        SpannedStringKt.append$default(span, "\n\t\t\t", null, 2, null);
        SpannedStringKt.append$default(span, "由以上七宿组成的四个动物的形象，合称为四象、四维、四兽。古代人民用这四象和二十八星宿中每象每宿的出没和到达中天的时刻来判定季节。古人面向南方看方向节气，所以才有左东方青龙、右西方白虎、后北方玄武、前南方朱雀的说法。", null, 2, null);
    }

    @Override
    public Object invoke(Object spannableBuilder) {
        // An argument that is not a SpannableBuilder fails here with ClassCastException, and
        // returning Unit.INSTANCE satisfies the Function1 contract.
        buildIntro((SpannableBuilder) spannableBuilder);
        return Unit.INSTANCE;
    }
}
