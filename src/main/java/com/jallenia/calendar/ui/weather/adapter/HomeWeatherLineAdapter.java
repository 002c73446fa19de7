/*
 * Row binder for the home screen's daily forecast strip. Rows are bound the same way as in the
 * future forecast list, but with their own layout and a temperature unit picked by a feature flag.
 * Each row paints one LineView segment and the day's labels: the neighbours' temperatures give the
 * side half-lines, and the caller's min and max set the vertical scale.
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
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WeatherResources;

public final class HomeWeatherLineAdapter extends BaseQuickAdapter<WeatherDailyBeanV2.ItemFutureWeatherV2, BaseViewHolder> {
    /**
     * Chooses between the week-name list and the week-name array for the label.
     */
    private final boolean showWeekNames;
    private int maxValue;
    private int minValue;

    public HomeWeatherLineAdapter(List<WeatherDailyBeanV2.ItemFutureWeatherV2> data, boolean showWeekNames) {
        super(R.layout.item_home_weather_line, data);
        Intrinsics.checkNotNullParameter(data, "data");
        this.showWeekNames = showWeekNames;
        // Default bounds of 0 to 1 give the scale a nonzero range until the caller sets real ones.
        this.maxValue = 1;
    }

    /**
     * Affects only rows bound after the call.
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
        // The first row has no left neighbour, so its left half-line is off.
        if (layoutPosition == 0) {
            lineView.setDrawLeftLine(false);
        } else {
            lineView.setDrawLeftLine(true);
            // The previous day's temperature is parsed as a double and truncated, so 18.9 gives
            // 18.
            lineView.setlastValue((int) Double.parseDouble(String.valueOf(((WeatherDailyBeanV2.ItemFutureWeatherV2) getItem(layoutPosition - 1)).getTemperature())));
        }
        if (layoutPosition == getItemCount() - 1) {
            lineView.setDrawRightLine(false);
        } else {
            lineView.setDrawRightLine(true);
            // The next day's value is truncated the same way and ends the right half-line.
            lineView.setNextValue((int) Double.parseDouble(String.valueOf(((WeatherDailyBeanV2.ItemFutureWeatherV2) getItem(layoutPosition + 1)).getTemperature())));
        }
        lineView.setMaxValue(this.maxValue);
        lineView.setMinValue(this.minValue);
        lineView.setCurrentValue((int) Double.parseDouble(String.valueOf(itemFutureWeatherV2.getTemperature())));
        // Labels come from the row position, not from the item, so row 0 always gets the first
        // name.
        if (this.showWeekNames) {
            baseViewHolder.setText(R.id.tv_week, (CharSequence) DateUtil.INSTANCE.getWeekNames().get(layoutPosition));
        } else {
            baseViewHolder.setText(R.id.tv_week, DateUtil.INSTANCE.getWeekNamesArray()[layoutPosition]);
        }
        // With the Celsius flag on, 25 shows as "25℃"; with it off, as "25°".
        if (FeatureFlags.isCelsiusEnabled()) {
            baseViewHolder.setText(R.id.tv_temperature, itemFutureWeatherV2.getTemperature() + "℃");
        } else {
            baseViewHolder.setText(R.id.tv_temperature, itemFutureWeatherV2.getTemperature() + "°");
        }
        WeatherResources weatherResources = WeatherResources.INSTANCE;
        baseViewHolder.setText(R.id.tv_wind_direction, weatherResources.getWindDirection(itemFutureWeatherV2.getWindDescNum()));
        // A positive speed shows a number with a unit suffix; zero or less shows a fixed text.
        if (itemFutureWeatherV2.getWindSpeed() > 0) {
            baseViewHolder.setText(R.id.tv_wind_level, itemFutureWeatherV2.getWindSpeed() + "级");
        } else {
            baseViewHolder.setText(R.id.tv_wind_level, "微风");
        }
        baseViewHolder.setText(R.id.tv_air_quality, weatherResources.getAirQualityName(itemFutureWeatherV2.getAirQuality()));
        baseViewHolder.setBackgroundResource(R.id.tv_air_quality, weatherResources.getAirQualityBg(itemFutureWeatherV2.getAirQuality()));
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_weather_icon);
        // The sky condition index is mapped to a code, which picks the icon's image level.
        weatherResources.applyImageLevel(imageView, weatherResources.getCodeByIndex(itemFutureWeatherV2.getSkyconNum()));
    }
}
