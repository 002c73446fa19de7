/*
 * Binds hourly forecast rows: the time, the temperature, a weather icon and a LineView segment
 * that joins each hour's temperature to its neighbours. Unlike the daily adapters, it computes the
 * chart's min and max itself, from all the hourly items, on every bind.
 */
package com.jallenia.calendar.ui.weather.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.calendar.R;
import com.jallenia.calendar.view.LineView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.WeatherResources;

public final class HourWeatherAdapter extends BaseQuickAdapter<WeatherHomeBean.ItemHourBean, BaseViewHolder> {
    /**
     * Both are recomputed by updateBounds on each bind, so no outside setter is needed.
     */
    private int minValue;
    private int maxValue;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WeatherHomeBean.ItemHourBean itemHourBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(itemHourBean, "item");
        baseViewHolder.setText(R.id.tv_time, itemHourBean.getTime());
        baseViewHolder.setText(R.id.tv_hour_temperature, itemHourBean.getTemperature() + "°");
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_hour_weather_icon);
        WeatherResources.INSTANCE.applyImageLevel(imageView, itemHourBean.getSkycon());
        int layoutPosition = baseViewHolder.getLayoutPosition();
        LineView lineView = (LineView) baseViewHolder.getView(R.id.line_view);
        if (layoutPosition == 0) {
            lineView.setDrawLeftLine(false);
        } else {
            String lastTemperature = String.valueOf(((WeatherHomeBean.ItemHourBean) getItem(layoutPosition - 1)).getTemperature());
            try {
                int parseInt = Integer.parseInt(lastTemperature);
                // The left half-line is turned on only after the previous value parses, so a
                // failed parse leaves the view's earlier setting in place.
                lineView.setDrawLeftLine(true);
                lineView.setlastValue(parseInt);
            } catch (Exception ignored) {
            }
        }
        if (layoutPosition == getItemCount() - 1) {
            lineView.setDrawRightLine(false);
        } else {
            // The right half-line is switched on before parsing, so it stays on even if the next
            // value fails to parse.
            lineView.setDrawRightLine(true);
            String nextTemperature = String.valueOf(((WeatherHomeBean.ItemHourBean) getItem(layoutPosition + 1)).getTemperature());
            try {
                lineView.setNextValue(Integer.parseInt(nextTemperature));
            } catch (Exception ignored) {
            }
        }
        // The min and max are taken from all the hourly temperatures.
        updateBounds();
        lineView.setMaxValue(this.maxValue);
        lineView.setMinValue(this.minValue);
        try {
            lineView.setCurrentValue(Integer.parseInt(String.valueOf(itemHourBean.getTemperature())));
        } catch (Exception ignored) {
        }
    }

    private void updateBounds() {
        // found lets the first temperature seed both bounds; with no items, min stays 0 and max
        // becomes 1.
        boolean found = false;
        int min = 0;
        int max = 0;
        // Scans every item on each bind, so binding n rows costs n full passes.
        for (WeatherHomeBean.ItemHourBean item : getData()) {
            int value = item.getTemperature();
            if (!found || value < min) {
                min = value;
            }
            if (!found || value > max) {
                max = value;
            }
            found = true;
        }
        // Temperatures of 20, 18 and 25 give min 18 and max 25; if all are 20, the bounds become
        // 20 and 21.
        this.minValue = min;
        // LineView divides by max - min, so equal bounds get a range of 1.
        this.maxValue = Math.max(max, min + 1);
    }

    protected HourWeatherAdapter() {
        super(0, null);
    }
}
