/*
 * Shows one city's daily weather detail: a horizontal date strip plus temperature, wind, humidity,
 * ultraviolet, weather icon and air-quality readouts. loadData reads the intent extras, seeds the
 * view model's daily list from the cached home weather JSON, and then asks the view model for day
 * detail. The selected-day LiveData observer redraws every readout whenever a day arrives. Tapping
 * a date requests the detail again for that position, so the same observer repaints the page.
 */
package com.jallenia.calendar.ui.weatherdetail;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.data.bean.AirInfoBean;
import com.jallenia.base.data.bean.HomeWeatherTotalData;
import com.jallenia.base.data.bean.TemperatureInfoBean;
import com.jallenia.base.data.bean.WeatherCurrentDetailBean;
import com.jallenia.base.data.bean.WeatherDailyBeanV2;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.base.data.bean.WindInfoBean;
import com.jallenia.base.util.CacheUtil;
import com.jallenia.base.util.TimeUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityWeatherDetailBinding;
import com.jallenia.calendar.ui.weatherdetail.adapter.WeatherDetailDateAdapter;
import com.jallenia.calendar.ui.weatherdetail.viewmodel.WeatherDetailViewModel;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;

import kotlin.text.StringsKt;
import kotlin.Unit;
import unnamed.WeatherResources;

/**
 * 天气详情界面
 */
public final class WeatherDetailActivity extends AdBaseActivity<WeatherDetailViewModel, ActivityWeatherDetailBinding> {
    
    // 参数
    private int cityCode;
    private String cityName = "";
    private String longitude = "";  // 经度
    private String latitude = "";   // 纬度
    
    // 日期切换适配器
    private WeatherDetailDateAdapter dateAdapter;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_detail;
    }
    
    @Override
    protected void initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init();
        
        // 返回按钮点击
        getMDataBinding().ivBack.setOnClickListener(this::onBackClick);

        // 初始化日期数据周列表
        dateAdapter = new WeatherDetailDateAdapter(new ArrayList<>());
        getMDataBinding().rvDate.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        getMDataBinding().rvDate.setAdapter(dateAdapter);

        // 日期Item点击
        dateAdapter.setOnItemClickListener(this::onDateItemClick);
    }

    @Override
    protected void loadData() {
        // Bundle.getInt falls back to 0 when "code" is absent, so a missing code turns into the
        // cache key "0" below.
        cityName = String.valueOf(getIntent().getExtras() != null ? getIntent().getExtras().getString("city") : null);
        cityCode = getIntent().getExtras() != null ? getIntent().getExtras().getInt("code") : 0;
        // 经度、纬度，用于当地天气查询
        String lon = getIntent().getExtras() != null ? getIntent().getExtras().getString("lon") : null;
        longitude = lon == null ? "" : lon;
        String lat = getIntent().getExtras() != null ? getIntent().getExtras().getString("lat") : null;
        latitude = lat == null ? "" : lat;
        // 预览带入的当日温度信息
        Integer maxTemperature = getIntent().getExtras() != null ? getIntent().getExtras().getInt("maxTemperature") : null;
        Integer minTemperature = getIntent().getExtras() != null ? getIntent().getExtras().getInt("minTemperature") : null;

        // These show the preview temperatures passed in by the caller until real day data replaces
        // them in the observer.
        if (maxTemperature != null) {
            getMDataBinding().tvMaxTemperature.setText(maxTemperature.toString());
        }
        if (minTemperature != null) {
            getMDataBinding().tvMinTemperature.setText(minTemperature.toString());
        }

        if (longitude == null || latitude == null) {
            return;
        }

        // 当前城市名称
        getMDataBinding().tvCity.setText(cityName);

        // 从缓存中获取已有的数据来填充初始状态
        String json = CacheUtil.INSTANCE.getSharedPreferences(String.valueOf(this.cityCode));
        // With no cached JSON the method returns before the detail request below, so the page
        // keeps only the city-independent intent values.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        HomeWeatherTotalData homeWeatherTotalData = new Gson().fromJson(json, HomeWeatherTotalData.class);
        if (homeWeatherTotalData == null) {
            return;
        }


        // A fresh bean with an empty list is installed before filling, so dates from an earlier
        // load are discarded rather than appended to.
        getMViewModel().getWeatherDailyBean().setValue(new WeatherDailyBeanV2());
        if (getMViewModel().getWeatherDailyBean().getValue() != null) {
            getMViewModel().getWeatherDailyBean().getValue().setWeatherDailyList(new ArrayList<>());
        }
        
        // Each cached daily entry becomes one date item carrying only its morning sky-condition
        // code, enough for the strip's icons; the full figures come from the detail request.
        for (int i = 0; i < homeWeatherTotalData.getWeatherHomeBean().getWeatherDailyList().size(); i++) {
            WeatherHomeBean.ItemDailyBean item = homeWeatherTotalData.getWeatherHomeBean().getWeatherDailyList().get(i);
            WeatherDailyBeanV2.ItemWeatherDailyBeanV2 item1 = new WeatherDailyBeanV2.ItemWeatherDailyBeanV2();
            item1.setMorningSkyconNum(item.getMorningSkyconNum());

            getMViewModel().getWeatherDailyBean().getValue().getWeatherDailyList().add(item1);
        }
        // The adapter is given the view model's own list instance, so the strip shows the same
        // items the view model holds.
        if (dateAdapter != null) {
            dateAdapter.setNewInstance(getMViewModel().getWeatherDailyBean().getValue() != null
                ? getMViewModel().getWeatherDailyBean().getValue().getWeatherDailyList() : null);
        }

        // 当前城市名称
        getMDataBinding().tvCity.setText(cityName);

        // 请求天气详情
        getMViewModel().getDailyWeatherDetail(String.valueOf(this.cityCode), longitude, latitude, 1);
    }

    @Override
    protected void initDataObserver() {
        // 选中日期的天气数据，更新详情展示
        getMViewModel().getSelectDayData().observe(this, new FunctionObserver<>(itemWeatherDailyBeanV2 -> {
            // Redraws the whole date strip each time a new selected day arrives.
            if (dateAdapter != null) {
                dateAdapter.notifyDataSetChanged();
            }

            // 获取温度信息
            TemperatureInfoBean temperatureInfoBean = new TemperatureInfoBean();
            temperatureInfoBean.max = itemWeatherDailyBeanV2.getMaxTemperature();
            temperatureInfoBean.min = itemWeatherDailyBeanV2.getMinTemperature();

            // 温度数据展示
            getMDataBinding().tvMaxTemperature.setText(temperatureInfoBean.max + "°");
            getMDataBinding().tvMinTemperature.setText(temperatureInfoBean.min + "°");

            // 风向数据
            WindInfoBean windInfoBean = new WindInfoBean();
            windInfoBean.maxSpeed = String.valueOf(itemWeatherDailyBeanV2.getMaxWind());
            windInfoBean.minSpeed = String.valueOf(itemWeatherDailyBeanV2.getMinWind());
            windInfoBean.directionDesc = WeatherResources.INSTANCE.getWindDirection(itemWeatherDailyBeanV2.getWindDescNum());

            // Wind levels above zero show direction plus level; zero or negative levels show
            // direction plus the light-breeze text.
            if (itemWeatherDailyBeanV2.getWindDescNum() > 0) {
                // 风力大小
                getMDataBinding().tvWind
                    .setText(windInfoBean.directionDesc
                        + itemWeatherDailyBeanV2.getWindDescNum()
                        + "级");

                // Level is scaled against 15. For example, level 6 gives 6/15 = 0.4, so progress
                // is 40, and level 20 is clamped to 15, giving 100.
                getMDataBinding().pbWind.setProgress((int) (computeRatio(itemWeatherDailyBeanV2.getWindDescNum(), 15) * 100));

            } else {
                getMDataBinding().tvWind
                    .setText(windInfoBean.directionDesc
                        + "微风");

                // A small fixed progress keeps the bar visibly non-empty for calm wind.
                getMDataBinding().pbWind.setProgress(5);
            }

            // 湿度
            getMDataBinding().tvHumidity.setText(itemWeatherDailyBeanV2.getHumidity());
            // Humidity arrives as text; when it doesn't parse as an integer, the bar falls back to
            // 0 while the label still shows the raw text.
            getMDataBinding().pbHumidity.setProgress(StringsKt.toIntOrNull(itemWeatherDailyBeanV2.getHumidity()) != null ? StringsKt.toIntOrNull(itemWeatherDailyBeanV2.getHumidity()) : 0);

            getMDataBinding().tvPercent.setText("40%");
            getMDataBinding().pbPercent.setProgress(40);

            // 紫外线
            getMDataBinding().tvUltraviolet.setText(itemWeatherDailyBeanV2.getUltraviolet());
            int ultraviolet;
            // Maps the five ultraviolet level words to bar positions from 10 (weakest) to 90 (very
            // strong); any other text gives 0.
            switch (itemWeatherDailyBeanV2.getUltraviolet()) {
                case "强":
                    ultraviolet = 70;
                    break;
                case "很强":
                    ultraviolet = 90;
                    break;
                case "弱":
                    ultraviolet = 30;
                    break;
                case "最弱":
                    ultraviolet = 10;
                    break;
                case "中等":
                    ultraviolet = 50;
                    break;
                default:
                    ultraviolet = 0;
            }
            getMDataBinding().pbUltraviolet.setProgress(ultraviolet);

            // 天气图标
            getMDataBinding().ivWeather.setImageResource(WeatherResources.INSTANCE.getIconResByCode(itemWeatherDailyBeanV2.getMorningSkyconNum()));


            // 空气质量
            AirInfoBean airInfoBean = new AirInfoBean();
            airInfoBean.aqi = itemWeatherDailyBeanV2.getAirQualityNum();
            airInfoBean.aqiEnum = itemWeatherDailyBeanV2.getAirQuality();
            airInfoBean.description = WeatherResources.INSTANCE.getAirQualityName(itemWeatherDailyBeanV2.getAirQuality());

            getMDataBinding().tvAirQualityTitle.setText("空气质量：" + airInfoBean.description);
            getMDataBinding().tvAirQuality.setText(airInfoBean.description + " " + airInfoBean.aqi);
            getMDataBinding().tvAqiValue.setText(String.valueOf(airInfoBean.aqi));
            // Moves the AQI number along the bar in step with the value just set.
            moveIndicator(airInfoBean.aqi);
            return Unit.INSTANCE;
        }));

        getMViewModel().getMCurrentWeatherData().observe(this, this::onCurrentWeatherChanged);
    }

    @Override
    public boolean shouldLoadInsertAd() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records today's date string on every resume through the base activity.
        setLastResumeDate(TimeUtil.INSTANCE.getCurrDayString());
    }

    private void onBackClick(View view) {
        finish();
    }
    /**
     * The tapped position is sent as the day index, and the result comes back through the
     * selected-day observer.
     */
    private void onDateItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 根据位置更新数据
        getMViewModel().getDailyWeatherDetail(
            String.valueOf(this.cityCode),
            longitude,
            latitude,
            position
        );
    }
    private void onCurrentWeatherChanged(WeatherCurrentDetailBean it) {
    }

    // value 与 max 的比例，value 超过 max 时按 max 计算
    private float computeRatio(int value, int max) {
        // Only values above max are clamped; lower values, including negatives, pass through
        // unchanged. DECIMAL32 rounds to seven significant digits, so division by 15 never fails
        // on a repeating decimal.
        BigDecimal valueBigDecimal = new BigDecimal(value > max ? max : value);
        BigDecimal maxBigDecimal = new BigDecimal(max);
        return valueBigDecimal.divide(maxBigDecimal, MathContext.DECIMAL32).floatValue();
    }

    // 按 AQI（上限 500）在进度条上平移数值文字
    private void moveIndicator(int aqi) {
        // For example, AQI 250 on a bar 600 pixels wide gives ratio 0.5 and a shift of 300 pixels;
        // any AQI from 500 up sits at the bar's right end.
        float ratio = computeRatio(aqi, 500);
        int width = getMDataBinding().aqiBar.getWidth();
        getMDataBinding().tvAqiValue.setTranslationX(width * ratio);
    }
}
