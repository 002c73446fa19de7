/*
 * Builds the almanac screen data for one day: a list of tab titles and a list of typed content
 * sections, published through two LiveData pairs. The day comes from a Calendar that starts at
 * construction time and can be moved by initTimestamp, so callers set the time first and then call
 * doGetAlmanac. doGetAlmanac takes one LunarData snapshot of that day and turns each field into
 * styled text by passing small Function1 styling lambdas from this package to SpannedStringKt. It
 * wraps the results in the content models and posts both lists. Each call rebuilds both lists from
 * scratch and replaces the previous values.
 */
package com.jallenia.calendar.ui.almanac.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent0Model;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildListModel;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildModel;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1Model;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent2Model;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent3Model;
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel;
import com.jallenia.calendar.ui.almanac.repository.CalendarRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LunarData;
import unnamed.LunarTextUtils;
import unnamed.SpannedStringKt;
import unnamed.SpannableBuilder;
import kotlin.Unit;

public final class  AlmanacViewModel extends BaseViewModel<CalendarRepository> {
    /**
     * The one mutable Calendar of this view model. initTimestamp writes it; doGetAlmanac and the
     * Huangdi era lambda read it. The reference is final, but the time it holds changes.
     */
    private final Calendar calendar;
    /**
     * Set by initTimestamp and null until that call.
     */
    private String keywords;

    /**
     * The pattern yields the year, a zero-padded month and a zero-padded day, each followed by its
     * Chinese unit character. SimpleDateFormat keeps internal state, so this per-instance
     * formatter should be used from one thread at a time.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    /**
     * Writable side of the subtitle stream. Only doGetAlmanac sets it, and observers read it
     * through getSubTitleLiveData.
     */
    private final MutableLiveData<List<String>> _subTitleLiveData = new MutableLiveData<List<String>>();
    /**
     * 副标题数据
     */
    private final LiveData<List<String>> subTitleLiveData = _subTitleLiveData;

    /**
     * Writable side of the content stream, holding sections in display order. Each doGetAlmanac
     * call replaces it wholesale.
     */
    private final MutableLiveData<List<AlmanacMultiContentModel>> _contentLiveData = new MutableLiveData<List<AlmanacMultiContentModel>>();
    /**
     * 黄历详情
     */
    private final LiveData<List<AlmanacMultiContentModel>> contentLiveData = _contentLiveData;

    /**
     * Calendar.getInstance gives the current moment in the default time zone and locale. That is
     * the day shown if initTimestamp is never called or is always passed 0.
     */
    public AlmanacViewModel() {
        // Get Calendar instance
        calendar = Calendar.getInstance();
    }


    /**
     * 获取黄历详细数据
     */
    public final void doGetAlmanac() {

        // A single LunarData, built from the Date that Calendar.getTime returns, feeds the
        // lunar-based sections below. The anonymous lambdas capture this local, so all those
        // sections share one snapshot of the day.
        LunarData lunar = new LunarData(this.calendar.getTime());

        //黄历副标题
        List<String> subTitleList = new ArrayList();
        // Eleven fixed tabs. The list is not derived from contentList, so adding or removing a
        // section needs a matching edit here.
        subTitleList.addAll(CollectionsKt.listOf(new String[]{"黄帝","宜忌","冲煞","值神","五行","吉神","凶神","胎神","彭祖","建除","星宿"}));


        //黄历内容
        List<AlmanacMultiContentModel> contentList = new ArrayList();

        // 1、黄帝纪元
        Function1 gregorianEraData = new Function1() {
            // Bridge for the raw Function1 type. It casts the argument to SpannableBuilder, so any
            // other argument type fails with ClassCastException, then returns Unit.INSTANCE. The
            // same bridge shape repeats in every lambda below.
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((SpannableBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(SpannableBuilder $this$span) {
                // Throws when the builder is null. Every typed invoke in this package runs this
                // check before touching the builder.
                Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
                // Joins the formatted Gregorian date to the year that LunarTextUtils.toHuangdiYear
                // derives from Calendar.YEAR, giving 公元, the date, =黄帝纪元, that year and 年, styled
                // by GregorianOrangeColor. The fixed explanation that follows is styled by
                // GregorianGreyColor.
                SpannedStringKt.appendSpan($this$span, "公元" + AlmanacViewModel.this.simpleDateFormat.format(AlmanacViewModel.this.calendar.getTime()) + "=黄帝纪元" + LunarTextUtils.toHuangdiYear(AlmanacViewModel.this.calendar.get(Calendar.YEAR)) + "年", GregorianOrangeColor.INSTANCE);
                SpannedStringKt.appendSpan($this$span, "黄帝纪年是根据黄帝历和天干地支，以及帝王世系表推算的华夏人文初祖黄帝即位，以及创制历法的时间开始纪年。公元前2697年是干支纪年的开始。华夏族是最早创制历法的三大民族之一。黄帝纪年影响深远，农历、道教历法均始于黄帝纪年为元年，为中国传统历法开始之年史开元。", GregorianGreyColor.INSTANCE);
            }
        };
        // The order of add calls is the display order and must match subTitleList by index. The
        // leading int pairs with the model class: 0 with AlmanacContent0Model, 1 with Content1, 2
        // with Content2, 3 with Content3.
        contentList.add(new AlmanacMultiContentModel(0,"黄帝纪元",new AlmanacContent0Model(SpannedStringKt.buildSpan(gregorianEraData).build())));

        // 2、宜忌
        // One row a term of the day's 宜 and 忌.
        ArrayList<AlmanacContent1ChildListModel> goodMatterChildList = new ArrayList();
        // The second field of each row is left empty. If getDayYi yields nothing, the 宜 group is
        // still added, with no rows.
        for (String yi : lunar.getDayYi()) goodMatterChildList.add(new AlmanacContent1ChildListModel(yi, ""));
        // Pairs the filled 宜 rows with the ic_calendar_good drawable.
        AlmanacContent1ChildModel childGoodModel = new AlmanacContent1ChildModel(R.drawable.ic_calendar_good, goodMatterChildList);
        ArrayList<AlmanacContent1ChildListModel> badChildModel = new ArrayList();
        // Mirrors the 宜 loop for getDayJi, giving one row per term in iteration order.
        for (String ji : lunar.getDayJi()) badChildModel.add(new AlmanacContent1ChildListModel(ji, ""));
        AlmanacContent1ChildModel childBadModel = new AlmanacContent1ChildModel(R.drawable.ic_calendar_bad, badChildModel);

        // The good group sits at index 0 and the bad group at index 1 of this list.
        contentList.add(new AlmanacMultiContentModel(1,"宜忌", new AlmanacContent1Model(CollectionsKt.listOf(childGoodModel, childBadModel))));

        // 3、冲煞
        Function1 chongShenData = new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((SpannableBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(SpannableBuilder $this$span) {
                Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
                // If getChongZodiac returns 马 and getShaDirection returns 南, the tag reads 【冲马煞南】.
                // Neither getter is null-checked here, so a null would be concatenated as the word
                // null.
                SpannedStringKt.appendSpan($this$span, "【冲" + lunar.getChongZodiac() + "煞" + lunar.getShaDirection() + "】", ChongShenColor.INSTANCE);
            }
        };
        Function1 luckyDirectionData = new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((SpannableBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(SpannableBuilder $this$span) {
                Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
                // Calls the same two getters as the tag, so the explanation names the same zodiac
                // and direction; the direction appears twice in the sentence.
                SpannedStringKt.appendSpan($this$span, "本日对属" + lunar.getChongZodiac() + "的人不太有利。\n本日煞神方位在" + lunar.getShaDirection() + "方，向" + lunar.getShaDirection() + "方行事要小心。", LuckyDirectionColor.INSTANCE);
            }
        };
        // A single row whose first field is the tag span and whose second field is the explanation
        // span, wrapped as type 2.
        contentList.add(
            new AlmanacMultiContentModel(2,"冲煞",
                new AlmanacContent2Model(
                    CollectionsKt.listOf(
                        new AlmanacContent1ChildListModel(SpannedStringKt.buildSpan(chongShenData).build(),SpannedStringKt.buildSpan(luckyDirectionData).build())
                    )
                )
            )
        );

        // 4、值神
        Function1 dayTianShenData = new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((SpannableBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(SpannableBuilder $this$span) {
                Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
                String dayTianshen = lunar.getDayTianShen();
                // Unlike most getters here, the 值神 value is null-checked, and a null throws with
                // the getter call named in the message.
                Intrinsics.checkNotNullExpressionValue(dayTianshen, "getDayTianShen(...)");
                SpannedStringKt.appendSpan($this$span, dayTianshen, DayTianShenColor.INSTANCE);
            }
        };
        // Type 3 section holding the fixed description plus one row that pairs the 值神 span with
        // the span built by LeadingGreyBlock.
        contentList.add(new AlmanacMultiContentModel(3,"值神",new AlmanacContent3Model("古人认为每天都有一个星神值日，如果遇到青龙、明堂、金匮、天德、玉堂、司命六个吉神值日，诸事皆宜，称为黄道吉日。如果遇到天刑、朱雀、白虎、天牢、玄武、勾陈六个凶神当道，或遇到天象异常如日食、月食、日中、黑子、慧星见、变星见、陨石坠落等，这一天就是不吉利的，称为黑道凶日。",CollectionsKt.listOf(
                new AlmanacContent1ChildListModel(SpannedStringKt.buildSpan(dayTianShenData).build(),SpannedStringKt.buildSpan(LeadingGreyBlock.INSTANCE).build())))));

        // 5、五行
        Function1 planetData = new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((SpannableBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(SpannableBuilder $this$span) {
                Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
                // Wraps the 五行 value in 【】; for example, a getDayWuXing result of 金 gives 【金】.
                SpannedStringKt.appendSpan($this$span, "【" + lunar.getDayWuXing() + "】", PlanetTagColor.INSTANCE);
            }
        };
        // Same type 3 layout as 值神, with its second span taken from BlankGreyBlock.
        contentList.add(new AlmanacMultiContentModel(3,"五行",new AlmanacContent3Model("今日的日柱干支。",CollectionsKt.listOf(new AlmanacContent1ChildListModel(SpannedStringKt.buildSpan(planetData).build(),SpannedStringKt.buildSpan(BlankGreyBlock.INSTANCE).build())))));

        // 6、吉神宜趋
        contentList.add(new AlmanacMultiContentModel(3,"吉神宜趋",new AlmanacContent3Model("宜接近，会有吉利的神明，吉神或凶神通称为神煞，一般代表的是天干地支特殊组合的关系，有年、月、日、时四类神煞。", CollectionsKt.emptyList())));

        // 7、凶神宜忌
        contentList.add(new AlmanacMultiContentModel(3,"凶神宜忌",new AlmanacContent3Model("应远离，会有冲犯不好的事发生的神明，吉神或凶神通称为神煞，一般代表的是天干地支特殊组合的关系，有年、月、日、时四类神煞。", CollectionsKt.emptyList())));

        // 8、今日胎神
        Function1 constellationData = new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((SpannableBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(SpannableBuilder $this$span) {
                Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
                // Brackets the getTaiShen result and colors it through ConstellationTagColor.
                SpannedStringKt.appendSpan($this$span, "【" + lunar.getTaiShen() + "】", ConstellationTagColor.INSTANCE);
            }
        };
        // A single row whose second span comes from SpacerGreyBlock.
        contentList.add(new AlmanacMultiContentModel(3,"今日胎神",new AlmanacContent3Model("古老的传说中，一直有所谓的胎神存在，黄历上可见胎神的项目，胎神是保护胎儿的神明，与胎儿的成长安危息息相关，因此胎神每日的位置所在，就不可以随意敲打或者移动物件，会让胎神不高兴，使得胎儿不利，甚至造成胎儿流产。", CollectionsKt.listOf(
                new AlmanacContent1ChildListModel(SpannedStringKt.buildSpan(constellationData).build(),SpannedStringKt.buildSpan(SpacerGreyBlock.INSTANCE).build())))));

        // 9、彭祖百忌
        Function1 pengZuZiData = new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((SpannableBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(SpannableBuilder $this$span) {
                Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
                // The first 彭祖 part, colored by BracketedTagColor.
                SpannedStringKt.appendSpan($this$span, "【" + lunar.getPengZuFirst() + "】", BracketedTagColor.INSTANCE);
            }
        };

        Function1 pengZuBaJiData = new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((SpannableBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(SpannableBuilder $this$span) {
                Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
                // The second 彭祖 part, colored by ZodiacTagColor.
                SpannedStringKt.appendSpan($this$span, "【" + lunar.getPengZuSecond() + "】", ZodiacTagColor.INSTANCE);
            }
        };
        // The only section with two rows. The first pairs the getPengZuFirst tag with
        // TrailingGreyBlock, and the second pairs the getPengZuSecond tag with TailGreyBlock; row
        // order follows the array.
        contentList.add(
            new AlmanacMultiContentModel(
                3,"彭祖百忌",
                new AlmanacContent3Model(
                "指天干地支记日中的某日或者当日里的某时不要做某事否则会发生某事。",
                    CollectionsKt.listOf(
                        new AlmanacContent1ChildListModel[]{
                            new AlmanacContent1ChildListModel(
                                SpannedStringKt.buildSpan(pengZuZiData).build(),SpannedStringKt.buildSpan(TrailingGreyBlock.INSTANCE).build()
                            ),
                            new AlmanacContent1ChildListModel(
                                SpannedStringKt.buildSpan(pengZuBaJiData).build(),SpannedStringKt.buildSpan(TailGreyBlock.INSTANCE).build()
                            )
                        }
                    )
                )
            )
        );

        // 10、建除十二神
        Function1 dayData = new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((SpannableBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(SpannableBuilder $this$span) {
                Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
                // Puts 日 inside the brackets, so a getJianChu result of 建 reads 【建日】.
                SpannedStringKt.appendSpan($this$span, "【" + lunar.getJianChu() + "日】", DayNumberColor.INSTANCE);
            }
        };

        // Type 3 section whose single row takes its second span from ClosingGreyBlock.
        contentList.add(new AlmanacMultiContentModel(3,"建除十二神",new AlmanacContent3Model("指建、除、满、平、定、执、破、危、收、开、闭。在农历中值星即以此十二字为序，周而复始。",CollectionsKt.listOf(
            new AlmanacContent1ChildListModel(SpannedStringKt.buildSpan(dayData).build(),SpannedStringKt.buildSpan(ClosingGreyBlock.INSTANCE).build())))));

        // 11、二十八星宿
        Function1 xiuStarData = new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((SpannableBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(SpannableBuilder $this$span) {
                Intrinsics.checkNotNullParameter($this$span, "\u0024this\u0024span");
                String xiuName = lunar.getXiu();
                String xiu = lunar.getXiu();
                // Only this second getXiu result is null-checked and handed to describeXiu; the
                // first result leads the tag as it is.
                Intrinsics.checkNotNullExpressionValue(xiu, "getXiu(...)");
                // The tag concatenates the 宿 name, LunarTextUtils.describeXiu of that name, and
                // getXiuStar, then closes with 宿星】.
                SpannedStringKt.appendSpan($this$span, "【" + xiuName + LunarTextUtils.describeXiu(xiu) + lunar.getXiuStar() + "宿星】", XiuStarColor.INSTANCE);
            }
        };
        // The row's second span comes from ShortGreyBlock.
        contentList.add(new AlmanacMultiContentModel(3,"二十八星宿",new AlmanacContent3Model("二十八星宿又名二十八舍或二十八星，它把南中天的恒星分为二十八群，且其沿黄道或天球赤道（地球赤道延伸到天上）所分布的一圈星宿。它分为四组，又称为四象、四兽、四维、四方神，每组各有七个星宿，其起源至今尚不完全清楚。",CollectionsKt.listOf(
            new AlmanacContent1ChildListModel(SpannedStringKt.buildSpan(xiuStarData).build(),SpannedStringKt.buildSpan(ShortGreyBlock.INSTANCE).build())))));

        // LiveData.setValue must run on the main thread and notifies active observers at once, so
        // doGetAlmanac belongs on the main thread. Subtitles are published first, so an observer
        // of both sees new titles while content still holds the previous list.
        _subTitleLiveData.setValue(subTitleList);
        _contentLiveData.setValue(contentList);

    }

    /**
     * Read-only view of the content stream. It is the same object as the private MutableLiveData,
     * exposed only through the LiveData type.
     */
    public final LiveData<List<AlmanacMultiContentModel>> getContentLiveData() {
        return contentLiveData;
    }

    /**
     * Read-only view of the subtitle stream, backed by _subTitleLiveData.
     */
    public final LiveData<List<String>> getSubTitleLiveData() {
        return subTitleLiveData;
    }

    /**
     * A null keywords throws before anything changes. A timestamp of 0 keeps the calendar's
     * current time, and any other value, negative included, replaces it. Call this before
     * doGetAlmanac, which reads the calendar only when it runs.
     */
    public final void initTimestamp(long timestamp, String keywords) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        if (0 != timestamp) {
            calendar.setTimeInMillis(timestamp);
        }
        this.keywords = keywords;
    }
}
