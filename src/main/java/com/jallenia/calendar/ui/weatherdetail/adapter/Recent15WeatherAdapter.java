/*
 * Binds the fifteen-day strip, where item.isSelect() chooses the background, opacity, week and
 * date colors, and whether the bottom line is shown. It branches on the light-theme and
 * high-contrast feature flags. Alpha and background are set in both branches. Text colors and the
 * bottom line are set only under some flag combinations, so in the other combinations they keep
 * whatever the layout or an earlier bind left. The date and weekday come from the item's index
 * minus one.
 */
package com.jallenia.calendar.ui.weatherdetail.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherDailyBeanV2;
import com.jallenia.calendar.R;

import java.util.List;

import unnamed.DateUtil;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WeatherResources;

/**
 * 近期15天天气适配器
 */
public final class Recent15WeatherAdapter extends BaseQuickAdapter<WeatherDailyBeanV2.ItemWeatherDailyBeanV2, BaseViewHolder> {

    public Recent15WeatherAdapter(List list) {
        super(R.layout.item_recent_15_weather, list);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    protected void convert(BaseViewHolder holder, WeatherDailyBeanV2.ItemWeatherDailyBeanV2 item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.llContent);
        // A selected item gets full opacity and the selected background. Outside the light theme,
        // it also gets highlight text and a visible bottom line.
        if (item.isSelect()) {
            linearLayout.setAlpha(1f);
            holder.setBackgroundResource(R.id.viewItemBg, R.drawable.bg_recent_weather_selected);
            if (!FeatureFlags.isLightTheme()) {
                holder.setTextColor(R.id.tvWeek, getContext().getResources()
                        .getColor(R.color.text_highlight));
                holder.setTextColor(R.id.tvDate, getContext().getResources()
                        .getColor(R.color.text_highlight));
                holder.setVisible(R.id.lineBottom, true);
            }
        } else {
            // An unselected item starts at 0.8 alpha. In the light theme this is raised back to 1
            // below, so only non-light themes show unselected items dimmed.
            linearLayout.setAlpha(0.8f);
            holder.setBackgroundResource(R.id.viewItemBg, R.drawable.bg_recent_weather_normal);
            // High contrast keeps highlight text even on unselected items. Otherwise, non-light
            // themes switch to the normal color, and the light theme leaves the text colors
            // unchanged.
            if (FeatureFlags.isHighContrast()) {
                holder.setTextColor(R.id.tvWeek, getContext().getResources()
                        .getColor(R.color.text_highlight));
                holder.setTextColor(R.id.tvDate, getContext().getResources()
                        .getColor(R.color.text_highlight));
            } else if (!FeatureFlags.isLightTheme()) {
                holder.setTextColor(R.id.tvWeek, getContext().getResources()
                        .getColor(R.color.text_normal));
                holder.setTextColor(R.id.tvDate, getContext().getResources()
                        .getColor(R.color.text_normal));
            }
            if (FeatureFlags.isLightTheme()) {
                linearLayout.setAlpha(1f);
            } else {
                // Outside the light theme, the bottom line shown for a selected item is hidden
                // again, which clears it from recycled holders.
                holder.setVisible(R.id.lineBottom, false);
            }
        }
        // The item's index in the data minus one is the day value, so index 0 passes -1 to
        // DateUtil.
        int pos = getItemPosition(item);
        holder.setText(R.id.tvDate, DateUtil.formatDate$default(DateUtil.instance,
                pos - 1, null, 2, null));
        holder.setText(R.id.tvWeek, DateUtil.formatWeekDay$default(DateUtil.instance,
                pos - 1, null, 2, null));
        ImageView iv = (ImageView) holder.getView(R.id.ivWeather);
        // Only the morning sky code chooses the icon in this strip.
        WeatherResources.instance.applyLevelByCode(iv, item.getMorningSkyconNum());
    }
}
