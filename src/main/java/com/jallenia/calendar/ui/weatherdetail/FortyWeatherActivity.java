/*
 * Shows a forty-day weather screen for one city, whose name, code and coordinates come from the
 * launching intent. loadData issues two view-model requests, and three LiveData observers turn the
 * results into day pages for a view pager, a one-line trend summary and a temperature chart. Day
 * selection works across pages through event-bus handlers: adapters register themselves, and
 * selecting a date clears the old selection, marks the new one and refreshes every registered
 * adapter. A feature flag decides the title bar style, whether a share entry is wired, how the
 * summary is styled and whether an insert ad loads.
 */
package com.jallenia.calendar.ui.weatherdetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenia.base.data.bean.FortyDayTrendBean;
import com.jallenia.base.data.bean.FortyWeatherBean;
import com.jallenia.base.data.model.LunarDate;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityFortyWeatherBinding;
import com.jallenia.calendar.share.ShareActivity;
import com.jallenia.calendar.ui.weatherdetail.adapter.FortyWeatherAdapter;
import com.jallenia.calendar.ui.weatherdetail.viewmodel.FortyWeatherViewModel;
import com.didichuxing.doraemonkit.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.FeatureFlags;
import unnamed.ViewExtensions;
import unnamed.DateUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScreenshotHelper;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import unnamed.WeatherResources;
import unnamed.WeatherPagerAdapter;

public final class FortyWeatherActivity extends AdBaseActivity<FortyWeatherViewModel, ActivityFortyWeatherBinding> {

    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * Also serves as the title when the intent carries no city.
     */
    private String cityName = "40日天气";
    /**
     * Stays 0 unless the intent supplies "code"; loadData treats 0 as nothing to load.
     */
    private int cityCode;
    private String longitude = "";
    private String latitude = "";

    /*================================数据源==================================*/
    // 存储每日数据列表
    private final ArrayList<List<LunarDate>> dayRows = new ArrayList<>();
    // 当前选中的日期
    private LunarDate selectedDate = new LunarDate();
    // 适配器列表
    private final ArrayList<FortyWeatherAdapter> adapters = new ArrayList<>();
    // 日期分页适配器
    private WeatherPagerAdapter pagerAdapter = new WeatherPagerAdapter();


    // 图表数据
    private final List<String> weatherTexts = new ArrayList<>();
    // 图表温度标签
    private final List<String> tempLabels = new ArrayList<>();
    // 图表温度值
    private final List<Integer> tempValues = new ArrayList<>();
    // 图表日期描述
    private final List<String> dayDescriptions = new ArrayList<>();
    /*================================数据源==================================*/


    /*================================点击事件==================================*/

    /**
     * 点击返回
     */

    private static void onBackClicked(FortyWeatherActivity activity, View view){
        // Wired to the back image in initView for every title bar style.
        activity.finish();
    }

    /*================================点击事件==================================*/



    /*================================事件处理==================================*/

    @Subscribe
    public final void addAdapterEvent(FortyWeatherAdapter adapter) {
        // contains uses equals, so a second event for the same adapter is ignored and that adapter
        // is refreshed only once per selection.
        if (!adapters.contains(adapter)) {
            adapters.add(adapter);
        }
    }

    @Subscribe
    public final void selectLunarDate(LunarDate item) {
        // 更新当前选中日期状态
        selectedDate.setSelect(false);
        // The previous date is cleared first; the initial placeholder LunarDate is a fresh object
        // held in no page list.
        item.setSelect(true);
        selectedDate = item;

        // 刷新所有日期适配器
        for (FortyWeatherAdapter adapter : adapters) {
            // Every adapter is refreshed, not only the one holding the new date, because the date
            // just deselected may sit on a different page.
            adapter.notifyDataSetChanged();
        }
    }


    /*================================事件处理==================================*/


    @Override
    protected void initVar() {
        // getExtras gives null when the intent has no extras; then all four fields keep their
        // defaults.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cityName = bundle.getString("city", cityName);
            // A missing key gives 0 or an empty string, and either of these makes loadData skip
            // both requests.
            cityCode = bundle.getInt("code", 0);
            longitude = bundle.getString("lon", "");
            latitude = bundle.getString("lat", "");
        }
    }

    @Override
    protected void initView() {
        // Pads the title bar view so that it sits below the status bar.
        ImmersionBar.with(this).titleBar(findViewById(R.id.titleBar)).init();
        final ImageView returnImg = findViewById(R.id.ivBack);
        final TextView titleTxt = findViewById(R.id.tvTitle);
        titleTxt.setText(cityName);
        // There are three styles: dark mode gets the dark back icon and a black title; otherwise
        // the flag either wires the share entry, leaving icon and title colour as the layout sets
        // them, or switches to the light icon with a white title.
        if (FeatureFlags.isDarkMode()) {
            returnImg.setImageResource(R.drawable.ic_return_dark);
            titleTxt.setTextColor(Color.BLACK);
        } else {
            if (FeatureFlags.isFeatureEnabled()) {
                View shareEntry = getMDataBinding().getRoot().findViewById(R.id.shareEntry);
                // The share entry may be absent from the layout, so the lookup is null-checked.
                if (shareEntry != null) {
                    // 第二个参数取默认的点击间隔
                    ViewExtensions.setDebouncedClickListener$default(shareEntry, 0L, null, v -> {
                        Analytics.INSTANCE.onEvent("home_share");
                        // The shareContent view is captured before ShareActivity starts; if that
                        // view is missing, a click only logs the analytics event.
                        View weatherView = getMDataBinding().getRoot().findViewById(R.id.shareContent);
                        if (weatherView != null) {
                            ScreenshotHelper.INSTANCE.capture(weatherView);
                            Intent intent = new Intent(getSelf(), ShareActivity.class);
                            startActivity(intent);
                        }
                        // The click callback is a Kotlin function type, so it has to return Unit.
                        return Unit.INSTANCE;
                    }, 1, null);
                }
            } else {
                returnImg.setImageResource(R.drawable.ic_return_light);
                titleTxt.setTextColor(Color.WHITE);
            }
        }

        returnImg.setOnClickListener(v -> onBackClicked(this, v));
    }

    @Override
    protected void loadData() {
        // All three location values are required; if any one is missing, neither request is made.
        if (cityCode == 0 || longitude.length() == 0 || latitude.length() == 0) {
            return;
        }
        // 获取当前农历日期
        getMViewModel().getCurrentLunar(cityCode, longitude, latitude);
        // 获取40天天气趋势数据
        getMViewModel().getFortyDayTrend(cityCode, longitude, latitude);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forty_weather;
    }

    @Override
    protected void initDataObserver() {

        // Splits the day list into pages of three weeks that start on the Sunday of today's week,
        // marks today as selected and hands the pages to the view pager.
        getMViewModel().getMFortyDataList().observe(this,
                new FortyWeatherActivity$FunctionObserver(
                        new Function1<List<? extends LunarDate>, Unit>() {
                            @Override
                            public Unit invoke(List<? extends LunarDate> lunarDates) {
                                // firstIndex stays 0 when no day is flagged as today, or when its
                                // week name is null or matches no case.
                                int firstIndex = 0;
                                int count = 0;

                                // The rows are rebuilt on each emission, and this same list
                                // instance is handed to the pager adapter again below.
                                dayRows.clear();
                                List<LunarDate> firstPageList = new ArrayList<>();
                                List<LunarDate> secondPageList = new ArrayList<>();
                                List<LunarDate> thirdPageList = new ArrayList<>();

                                // 以今天所在周的周日作为起始索引
                                for (int i = 0; i < lunarDates.size(); i++) {
                                    if (lunarDates.get(i).isCurrentDay()) {
                                        String weekDay = lunarDates.get(i).getWeek();
                                        if (weekDay != null) {
                                            // Week names are single characters, 日 for Sunday and 一
                                            // to 六 for Monday to Saturday; stepping back by the
                                            // weekday number lands on that week's Sunday, so today
                                            // at index 10 on a Wednesday (三) gives firstIndex 7.
                                            switch (weekDay) {
                                                case "日":
                                                    firstIndex = i;
                                                    break;

                                                case "一":
                                                    firstIndex = i - 1;
                                                    break;

                                                case "二":
                                                    firstIndex = i - 2;
                                                    break;

                                                case "三":
                                                    firstIndex = i - 3;
                                                    break;

                                                case "四":
                                                    firstIndex = i - 4;
                                                    break;

                                                case "五":
                                                    firstIndex = i - 5;
                                                    break;

                                                case "六":
                                                    firstIndex = i - 6;
                                                    break;
                                            }
                                        }
                                        // Only the first day flagged as today is used.
                                        break;
                                    }
                                }

                                // The date string is cut at fixed positions, so it must hold at
                                // least 10 characters, with the year at 0-3, the month at 5-6 and
                                // the day at 8-9; a null value leaves all three parts null.
                                final String currentDateStr = getMViewModel().getMTimeLiveData().getValue();

                                String currentYearStr = null;
                                String currentMonthStr = null;
                                String currentDayStr = null;

                                if (currentDateStr != null) {
                                    currentYearStr = currentDateStr.substring(0, 4);
                                    currentMonthStr = currentDateStr.substring(5, 7);
                                    currentDayStr = currentDateStr.substring(8, 10);
                                }

                                // Days before that Sunday are dropped; since each page holds 21
                                // days, every page also starts on a Sunday.
                                List<? extends LunarDate> days = lunarDates.subList(firstIndex, lunarDates.size());
                                // Turns true on the day that matches the current-date string and
                                // stays true, so count tallies first-page days from today onward.
                                boolean isAfterCurrent = false;
                                for (int i = 0, size = days.size(); i < size; i++) {

                                    // Indexes 0-20 fill the first page.
                                    if (i < 21) {


                                        // 今天设为选中状态
                                        if (days.get(i).isCurrentDay()) {
                                            // Today replaces the placeholder as the selected date,
                                            // so selectLunarDate can clear it later.
                                            selectedDate = days.get(i);
                                            selectedDate.setSelect(true);
                                        }
                                        firstPageList.add(days.get(i));

                                        // 从今天起开始计数
                                        if (Intrinsics.areEqual(days.get(i).getYear(), currentYearStr) &&
                                                Intrinsics.areEqual(days.get(i).getMonth(), currentMonthStr) &&
                                                Intrinsics.areEqual(days.get(i).getDay(), currentDayStr)) {
                                            isAfterCurrent = true;
                                        }
                                        if (isAfterCurrent) {
                                            count++;
                                        }
                                    } else if (21 <= i && i < 42) {
                                        count++;
                                        secondPageList.add(days.get(i));
                                    } else if (i < 61) {
                                        if (count >= 40) {
                                            break;
                                        }
                                        thirdPageList.add(days.get(i));
                                    }
                                }

                                dayRows.add(firstPageList);
                                dayRows.add(secondPageList);
                                // An empty third page is left out, so the pager shows two or three
                                // pages.
                                if (thirdPageList.size() > 0) {
                                    dayRows.add(thirdPageList);
                                }

                                // The rows are set before the adapter is attached; the pager then
                                // opens on the first page with no animation, and the indicator is
                                // bound to it.
                                pagerAdapter.setData(dayRows);
                                // A new listener wrapping this activity is set on each emission.
                                pagerAdapter.setListener(new FortyWeatherActivity$PagerListener(FortyWeatherActivity.this));
                                getMDataBinding().myViewPager.setAdapter(pagerAdapter);
                                getMDataBinding().myViewPager.setCurrentItem(0, false);
                                getMDataBinding().indicator.setupWithViewPager(getMDataBinding().myViewPager);
                                return Unit.INSTANCE;
                            }
                        }));


        // Builds a one-line summary from the counts of cooling, warming and rainy days. Each
        // branch covers one pattern of zero and non-zero counts and leaves zero counts out of the
        // text, except that the average temperature is shown when rain is the only non-zero count.
        getMViewModel().getMFortyDayTrendDate().observe(this,
                new FortyWeatherActivity$FunctionObserver(
                        new Function1<FortyDayTrendBean, Unit>() {
                            @Override
                            public Unit invoke(FortyDayTrendBean fortyDayTrendBean) {
                                /*获取40日内降温、升温和下雨的天数**/
                                String trendString = "";

                                // All three counts are non-zero. With the flag off, a plain string
                                // is built now and set after the branches, so counts 5, 8 and 12
                                // give "5天降温/8天升温,12天有雨". With the flag on, the summary is set at
                                // once as spans, and setFontSize(20, true) enlarges only the
                                // number appended just before it to 20 dp.
                                if (fortyDayTrendBean.getDropTempDay() != 0
                                        && fortyDayTrendBean.getUpTempDay() != 0
                                        && fortyDayTrendBean.getRainDay() != 0) {

                                    if (!FeatureFlags.isFeatureEnabled()) {
                                        trendString = fortyDayTrendBean.getDropTempDay() + "天降温/" +
                                                fortyDayTrendBean.getUpTempDay() + "天升温," +
                                                fortyDayTrendBean.getRainDay() + "天有雨";
                                    } else {
                                        getMDataBinding().weatherSummary
                                                .setText(new SpanUtils()
                                                        .append(String.valueOf(fortyDayTrendBean.getDropTempDay()))
                                                        .setFontSize(20, true).append("天降温/")
                                                        .append(String.valueOf(fortyDayTrendBean.getUpTempDay()))
                                                        .setFontSize(20, true).append("天升温/")
                                                        .append(String.valueOf(fortyDayTrendBean.getRainDay()))
                                                        .setFontSize(20, true).append("天有雨")
                                                        .create());
                                    }
                                } else if (fortyDayTrendBean.getDropTempDay() != 0
                                        && fortyDayTrendBean.getUpTempDay() != 0
                                        && fortyDayTrendBean.getRainDay() == 0) {

                                    if (!FeatureFlags.isFeatureEnabled()) {
                                        trendString = fortyDayTrendBean.getDropTempDay() + "天降温/" +
                                                fortyDayTrendBean.getUpTempDay() + "天升温,无雨雪天气";
                                    } else {
                                        getMDataBinding().weatherSummary
                                                .setText(new SpanUtils()
                                                        .append(String.valueOf(fortyDayTrendBean.getDropTempDay()))
                                                        .setFontSize(20, true).append("天降温/")
                                                        .append(String.valueOf(fortyDayTrendBean.getUpTempDay()))
                                                        .setFontSize(20, true).append("天升温,无雨雪天气")
                                                        .create());
                                    }
                                } else if (fortyDayTrendBean.getDropTempDay() == 0
                                        && fortyDayTrendBean.getUpTempDay() == 0
                                        && fortyDayTrendBean.getRainDay() != 0) {

                                    if (!FeatureFlags.isFeatureEnabled()) {
                                        trendString = "平均温度" + fortyDayTrendBean.getAvgTemp() + "°," +
                                                fortyDayTrendBean.getRainDay() + "天有雨";
                                    } else {
                                        getMDataBinding().weatherSummary
                                                .setText(new SpanUtils()
                                                        .append("平均温度").append(String.valueOf(fortyDayTrendBean.getAvgTemp()))
                                                        .setFontSize(20, true).append("°,")
                                                        .append(String.valueOf(fortyDayTrendBean.getRainDay()))
                                                        .setFontSize(20, true).append("天有雨")
                                                        .create());
                                    }
                                } else if (fortyDayTrendBean.getDropTempDay() == 0
                                        && fortyDayTrendBean.getUpTempDay() != 0
                                        && fortyDayTrendBean.getRainDay() != 0) {

                                    if (!FeatureFlags.isFeatureEnabled()) {
                                        trendString = fortyDayTrendBean.getUpTempDay() + "天升温/" +
                                                fortyDayTrendBean.getRainDay() + "天有雨";
                                    } else {
                                        getMDataBinding().weatherSummary
                                                .setText(new SpanUtils()
                                                        .append(String.valueOf(fortyDayTrendBean.getUpTempDay()))
                                                        .setFontSize(20, true).append("天升温/")
                                                        .append(String.valueOf(fortyDayTrendBean.getRainDay()))
                                                        .setFontSize(20, true).append("天有雨")
                                                        .create());
                                    }
                                } else if (fortyDayTrendBean.getDropTempDay() != 0
                                        && fortyDayTrendBean.getUpTempDay() == 0
                                        && fortyDayTrendBean.getRainDay() != 0) {

                                    if (!FeatureFlags.isFeatureEnabled()) {
                                        trendString = fortyDayTrendBean.getDropTempDay() + "天降温/" +
                                                fortyDayTrendBean.getRainDay() + "天有雨";
                                    } else {
                                        getMDataBinding().weatherSummary
                                                .setText(new SpanUtils()
                                                        .append(String.valueOf(fortyDayTrendBean.getDropTempDay()))
                                                        .setFontSize(20, true).append("天降温/")
                                                        .append(String.valueOf(fortyDayTrendBean.getRainDay()))
                                                        .setFontSize(20, true).append("天有雨")
                                                        .create());
                                    }
                                } else if (fortyDayTrendBean.getDropTempDay() != 0
                                        && fortyDayTrendBean.getUpTempDay() == 0
                                        && fortyDayTrendBean.getRainDay() == 0) {

                                    if (!FeatureFlags.isFeatureEnabled()) {
                                        trendString = fortyDayTrendBean.getDropTempDay() + "天降温,无雨雪天气";
                                    } else {
                                        getMDataBinding().weatherSummary
                                                .setText(new SpanUtils()
                                                        .append(String.valueOf(fortyDayTrendBean.getDropTempDay()))
                                                        .setFontSize(20, true).append("天降温,无雨雪天气")
                                                        .create());
                                    }

                                } else if (fortyDayTrendBean.getDropTempDay() == 0
                                        && fortyDayTrendBean.getUpTempDay() != 0
                                        && fortyDayTrendBean.getRainDay() == 0) {

                                    if (!FeatureFlags.isFeatureEnabled()) {
                                        trendString = fortyDayTrendBean.getUpTempDay() + "天升温,无雨雪天气";
                                    } else {
                                        getMDataBinding().weatherSummary
                                                .setText(new SpanUtils()
                                                        .append(String.valueOf(fortyDayTrendBean.getUpTempDay()))
                                                        .setFontSize(20, true).append("天升温,无雨雪天气")
                                                        .create());
                                    }
                                }

                                // With the flag off, the summary is set once here; when all three
                                // counts are zero no branch runs, so the text becomes empty, while
                                // with the flag on it is left as it was.
                                if (!FeatureFlags.isFeatureEnabled()) {
                                    getMDataBinding().weatherSummary.setText(trendString);
                                }
                                return Unit.INSTANCE;
                            }
                        }));

        getMViewModel().getMFortyWeatherLiveData().observe(this,
                new FortyWeatherActivity$FunctionObserver(
                        new Function1<FortyWeatherBean, Unit>() {
                            @Override
                            public Unit invoke(FortyWeatherBean fortyWeatherBean) {
                                /*天气状态描述及温度数据**/

                                int maxTemp = -100000;
                                // These start values let the first entry's getC value replace
                                // both; with an empty list they stay as they are and end up as
                                // labels.
                                int minTemp = 100000;
                                for (int i = 0, len = fortyWeatherBean.getList().size(); i < len; i++) {
                                    maxTemp = Math.max(maxTemp, fortyWeatherBean.getList().get(i).getC());
                                    minTemp = Math.min(minTemp, fortyWeatherBean.getList().get(i).getC());
                                    // Each entry's getA and getB values are turned into
                                    // descriptions through WeatherResources.
                                    String weatherDesc = WeatherResources.instance.getDescription(fortyWeatherBean.getList().get(i).getA());
                                    String nightDesc = WeatherResources.instance.getDescription(fortyWeatherBean.getList().get(i).getB());
                                    String str = weatherDesc;
                                    // The getB description replaces the getA one only when it
                                    // contains 雨 and the getA one does not, so rain is shown if
                                    // either description has it.
                                    if (!StringsKt.contains(weatherDesc, "雨", false) && StringsKt.contains(nightDesc, "雨", false)) {
                                        str = nightDesc;
                                    }
                                    // The three chart lists grow in step, one item per entry, in
                                    // the entries' order.
                                    weatherTexts.add(str);
                                    tempValues.add(fortyWeatherBean.getList().get(i).getC());
                                    // Each description reads date, a space, the chosen text, then
                                    // 最高 with the getC value and a degree sign.
                                    dayDescriptions.add(fortyWeatherBean.getList().get(i).getDate() + " " + str + " 最高" + fortyWeatherBean.getList().get(i).getC() + "°");
                                }

                                // Integer division truncates toward zero, so a maximum of 12 and a
                                // minimum of -3 give 4.
                                int midTemp = (maxTemp + minTemp) / 2;
                                // Labels are, in order, the rain marker 雨, then the minimum,
                                // midpoint and maximum.
                                tempLabels.add("雨");
                                tempLabels.add(String.valueOf(minTemp));
                                tempLabels.add(String.valueOf(midTemp));
                                tempLabels.add(String.valueOf(maxTemp));

                                // All four lists go to the chart in one call.
                                getMDataBinding().weatherChart
                                        .setData(tempValues, weatherTexts, tempLabels, dayDescriptions);
                                return Unit.INSTANCE;
                            }
                        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the current date each time the screen comes back to the foreground.
        setLastResumeDate(DateUtil.INSTANCE.getCurrentDate());
    }

    @Override
    public boolean shouldLoadInsertAd() {
        // Insert ads load only when the feature flag is on.
        return FeatureFlags.isFeatureEnabled();
    }

}
