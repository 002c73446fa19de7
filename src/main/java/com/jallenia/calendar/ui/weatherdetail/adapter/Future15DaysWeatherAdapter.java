/*
 * Lays out daily forecast columns so that neighbouring cells together draw two continuous
 * temperature curves. The top LineView of each cell plots the day's maximum and the bottom one
 * plots the minimum, and each is given the previous and next items' values so its segments join
 * those of adjacent cells. All cells share the scale bounds set through the four setters. These
 * must be set before binding for the curves to line up; they default to 0..1. Each cell also shows
 * date and weekday text, morning and afternoon weather, wind and air quality.
 */
package com.jallenia.calendar.ui.weatherdetail.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.calendar.R;
import com.jallenia.calendar.view.LineView;

import java.util.List;

import unnamed.DateUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WeatherResources;

/**
 * 封装15天天气适配器
 */
public final class Future15DaysWeatherAdapter extends BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> {
    /**
     * These are the value bounds for the bottom (minimum) curve and the top (maximum) curve. Every
     * cell uses the same bounds, so equal temperatures are drawn at the same height in every
     * column.
     */
    private int lowLineMin;
    private int lowLineMax = 1;
    private int highLineMin;
    private int highLineMax = 1;

    public Future15DaysWeatherAdapter(List listData) {
        super(R.layout.item_future_15_days_weather, listData);
        Intrinsics.checkNotNullParameter(listData, "listData");
    }

    public final void setLowLineMin(int lowLineMin2) {
        this.lowLineMin = lowLineMin2;
    }

    public final void setLowLineMax(int lowLineMax2) {
        this.lowLineMax = lowLineMax2;
    }

    public final void setHighLineMin(int highLineMin2) {
        this.highLineMin = highLineMin2;
    }

    public final void setHighLineMax(int highLineMax2) {
        this.highLineMax = highLineMax2;
    }

    @Override
    protected void convert(BaseViewHolder holder, WeatherHomeBean.ItemDailyBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The layout position is used to find neighbours with getItem(position ± 1) and to detect
        // the first and last cells.
        int position = holder.getLayoutPosition();
        LineView lineView = (LineView) holder.getView(R.id.lineTop);
        LineView lineView2 = (LineView) holder.getView(R.id.lineBottom);
        // The first cell has no left neighbour, so no left segment is drawn. With a single item,
        // both this and the last-cell check below turn off every connecting segment.
        if (position == 0) {
            lineView.setDrawLeftLine(false);
            lineView2.setDrawLeftLine(false);
        } else {
            lineView.setDrawLeftLine(true);
            lineView2.setDrawLeftLine(true);
            // The previous day's maximum goes to the top line and its minimum to the bottom line,
            // so each curve links to the same series in the next column.
            lineView.setlastValue(((WeatherHomeBean.ItemDailyBean)
                    getItem(position - 1)).getMaxTemperature());
            lineView2.setlastValue(((WeatherHomeBean.ItemDailyBean)
                    getItem(position - 1)).getMinTemperature());
        }
        if (position == getItemCount() - 1) {
            lineView.setDrawRightLine(false);
            lineView2.setDrawRightLine(false);
        } else {
            lineView.setDrawRightLine(true);
            lineView2.setDrawRightLine(true);
            lineView.setNextValue(((WeatherHomeBean.ItemDailyBean)
                    getItem(position + 1)).getMaxTemperature());
            lineView2.setNextValue(((WeatherHomeBean.ItemDailyBean)
                    getItem(position + 1)).getMinTemperature());
        }
        // The bounds are re-applied on every bind so that recycled views pick up values changed
        // through the setters.
        lineView.setMaxValue(highLineMax);
        lineView.setMinValue(highLineMin);
        lineView2.setMaxValue(lowLineMax);
        lineView2.setMinValue(lowLineMin);
        lineView.setCurrentValue(item.getMaxTemperature());
        lineView2.setCurrentValue(item.getMinTemperature());
        // getItemPosition finds the item's index in the data, and index minus one is passed to
        // DateUtil as the day value. For example, index 0 passes -1 and index 3 passes 2.
        int pos = getItemPosition(item);
        holder.setText(R.id.tvDate, DateUtil.formatDate$default(DateUtil.instance,
                pos - 1, null, 2, null));
        holder.setText(R.id.tvWeek, DateUtil.formatWeekDay$default(DateUtil.instance,
                pos - 1, null, 2, null));
        holder.setText(R.id.tvMaxTemperature,
                item.getMaxTemperature() + "℃");
        holder.setText(R.id.tvMinTemperature,
                item.getMinTemperature() + "℃");
        holder.setText(R.id.tvMorningWeather, WeatherResources.instance.
                        getDescription(item.getMorningSkyconNum()));
        holder.setText(R.id.tvAfternoonWeather, WeatherResources.instance
                .getDescription(item.getAfternoonSkyconNum()));
        holder.setText(R.id.tvWindDirection, WeatherResources.instance
                .getWindDirection(item.getWindDescNum()));
        // The wind label is built from minWind and maxWind. If both are 0 it shows "微风". If only
        // one is nonzero, that one is shown. If they are equal, a single value is shown. Otherwise
        // the range is shown, so min 3 and max 5 give "3~5级".
        if (item.getMaxWind() == 0 && item.getMinWind() == 0) {
            holder.setText(R.id.tvWindLevel, "微风");
        } else if (item.getMaxWind() == 0 && item.getMinWind() != 0) {
            holder.setText(R.id.tvWindLevel,
                    item.getMinWind() + "级");
        } else if (item.getMaxWind() != 0 && item.getMinWind() == 0) {
            holder.setText(R.id.tvWindLevel,
                    item.getMaxWind() + "级");
        } else if (item.getMaxWind() == item.getMinWind()) {
            holder.setText(R.id.tvWindLevel,
                    item.getMaxWind() + "级");
        } else {
            holder.setText(R.id.tvWindLevel, item.getMinWind() + "~" +
                    item.getMaxWind() + "级");
        }
        holder.setText(R.id.tvAirQuality, WeatherResources.instance.
                        getAirQualityName(item.getAirQuality()));
        ImageView ivMorning = (ImageView) holder.getView(R.id.ivMorningWeather);
        ImageView ivAfternoon = (ImageView) holder.getView(R.id.ivAfternoonWeather);
        // The morning and afternoon icons come from WeatherResources.applyLevelByCode, using the
        // same sky codes as the description texts above.
        WeatherResources.instance.applyLevelByCode(ivMorning,
                item.getMorningSkyconNum());
        WeatherResources.instance.applyLevelByCode(ivAfternoon,
                item.getAfternoonSkyconNum());
    }
}
