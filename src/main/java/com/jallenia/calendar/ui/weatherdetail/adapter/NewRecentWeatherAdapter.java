/*
 * Shows a compact row of daily forecasts, each with weekday, date, morning weather text and icon,
 * and the maximum temperature. The adapter is created with null data, so items have to be supplied
 * later through BaseQuickAdapter's data methods.
 */
package com.jallenia.calendar.ui.weatherdetail.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.calendar.R;

import unnamed.DateUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WeatherResources;

/**
 * 近期天气适配器
 */
public final class NewRecentWeatherAdapter extends BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> {

    public NewRecentWeatherAdapter() {
        super(R.layout.item_new_recent_weather, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeatherHomeBean.ItemDailyBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Unlike the sibling adapters, the day value here comes from the layout position and not
        // getItemPosition. Layout position 0 passes -1 to DateUtil, and position 3 passes 2.
        int position = holder.getLayoutPosition();
        TextView tvDayOfWeek = (TextView) holder.getView(R.id.tvDayOfWeek);
        tvDayOfWeek.setText(DateUtil.formatWeekDay$default(DateUtil.instance, position - 1, null, 2, null));
        holder.setText(R.id.tvDate, DateUtil.formatDate$default(DateUtil.instance, position - 1,
                null, 2, null));
        holder.setText(R.id.tvWeatherDesc, WeatherResources.instance
                .getDescription(item.getMorningSkyconNum()));

        WeatherResources.instance.applyLevelByCode((ImageView)
                        holder.getView(R.id.ivWeather),
                item.getMorningSkyconNum());
        // Only the maximum temperature is shown, with a "°" suffix. The minimum is not displayed
        // in this row.
        holder.setText(R.id.tvTemperature, item.getMaxTemperature() + "°");
    }
}
