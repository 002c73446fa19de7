/*
 * Binds one day of the future forecast per row: a LineView segment of the temperature curve, a
 * week label, the temperature, wind, air quality and a weather icon. Each row draws half-lines
 * toward its neighbours, so binding reads the items on both sides. Every row is scaled by the
 * shared min and max that the caller sets.
 */
package com.jallenia.calendar.ui.weather.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherDailyBeanV2;
import com.jallenia.calendar.R;
import com.jallenia.calendar.view.LineView;

import java.util.List;

import unnamed.DateUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WeatherResources;

public final class FutureWeatherLineAdapter extends BaseQuickAdapter<WeatherDailyBeanV2.ItemFutureWeatherV2, BaseViewHolder> {
    /**
     * True takes week names from a list and false from an array; both are indexed by row position.
     */
    private final boolean showWeekNames;
    private int maxValue;
    private int minValue;

    public FutureWeatherLineAdapter(List<WeatherDailyBeanV2.ItemFutureWeatherV2> data, boolean showWeekNames) {
        super(R.layout.item_future_weather_line, data);
        Intrinsics.checkNotNullParameter(data, "data");
        this.showWeekNames = showWeekNames;
        // maxValue starts at 1 and minValue at 0, so the scale has a range of 1 until the caller
        // sets it.
        this.maxValue = 1;
    }

    /**
     * New bounds reach only rows bound afterwards, so a refresh is needed after setting them.
     */
    public final void setMaxValue(int i) {
        this.maxValue = i;
    }

    public final void setMinValue(int i) {
        this.minValue = i;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WeatherDailyBeanV2.ItemFutureWeatherV2 itemFutureWeatherV2) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(itemFutureWeatherV2, "item");
        int layoutPosition = baseViewHolder.getLayoutPosition();
        LineView lineView = (LineView) baseViewHolder.getView(R.id.line_view);
        if (layoutPosition == 0) {
            lineView.setDrawLeftLine(false);
        } else {
            lineView.setDrawLeftLine(true);
            // The temperature goes through its string form, is parsed as a double and is then
            // cast, which truncates toward zero: 23.7 becomes 23 and -3.5 becomes -3.
            lineView.setlastValue((int) Double.parseDouble(String.valueOf(((WeatherDailyBeanV2.ItemFutureWeatherV2) getItem(layoutPosition - 1)).getTemperature())));
        }
        // The last row draws no right half-line, so a list with a single row draws neither
        // half-line.
        if (layoutPosition == getItemCount() - 1) {
            lineView.setDrawRightLine(false);
        } else {
            lineView.setDrawRightLine(true);
            lineView.setNextValue((int) Double.parseDouble(String.valueOf(((WeatherDailyBeanV2.ItemFutureWeatherV2) getItem(layoutPosition + 1)).getTemperature())));
        }
        lineView.setMaxValue(this.maxValue);
        lineView.setMinValue(this.minValue);
        lineView.setCurrentValue((int) Double.parseDouble(String.valueOf(itemFutureWeatherV2.getTemperature())));
        if (this.showWeekNames) {
            // The week list or array needs at least as many entries as there are rows, or binding
            // throws.
            baseViewHolder.setText(R.id.tv_week, (CharSequence) DateUtil.INSTANCE.getWeekNames().get(layoutPosition));
        } else {
            baseViewHolder.setText(R.id.tv_week, DateUtil.INSTANCE.getWeekNamesArray()[layoutPosition]);
        }
        baseViewHolder.setText(R.id.tv_temperature, itemFutureWeatherV2.getTemperature() + "°");
        WeatherResources weatherResources = WeatherResources.INSTANCE;
        baseViewHolder.setText(R.id.tv_wind_direction, weatherResources.getWindDirection(itemFutureWeatherV2.getWindDescNum()));
        // A speed of 0 or below shows a fixed text in place of a level.
        if (itemFutureWeatherV2.getWindSpeed() > 0) {
            baseViewHolder.setText(R.id.tv_wind_level, itemFutureWeatherV2.getWindSpeed() + "级");
        } else {
            baseViewHolder.setText(R.id.tv_wind_level, "微风");
        }
        baseViewHolder.setText(R.id.tv_air_quality, weatherResources.getAirQualityName(itemFutureWeatherV2.getAirQuality()));
        baseViewHolder.setBackgroundResource(R.id.tv_air_quality, weatherResources.getAirQualityBg(itemFutureWeatherV2.getAirQuality()));
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_weather_icon);
        weatherResources.applyImageLevel(imageView, weatherResources.getCodeByIndex(itemFutureWeatherV2.getSkyconNum()));
    }
}
