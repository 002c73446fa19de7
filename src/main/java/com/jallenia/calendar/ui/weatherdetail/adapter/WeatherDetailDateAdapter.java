/*
 * Binds the date tabs of the weather detail view. Each tab shows a date and weekday derived from
 * the item's index minus one, plus a selected or normal background. When the custom-color flag is
 * on, the text colors come from fixed hex strings that differ between the selected and unselected
 * states. When the flag is off, text colors are left as they are.
 */
package com.jallenia.calendar.ui.weatherdetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherDailyBeanV2;
import com.jallenia.calendar.R;

import java.util.List;

import com.jallenia.base.extension.Extension_ResourceKt;
import unnamed.DateUtil;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;

/**
 * 天气详情日期适配器
 */
public final class WeatherDetailDateAdapter extends BaseQuickAdapter<WeatherDailyBeanV2.ItemWeatherDailyBeanV2, BaseViewHolder> {

    public WeatherDetailDateAdapter(List list) {
        super(R.layout.item_weather_detail_date, list);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    protected void convert(BaseViewHolder holder, WeatherDailyBeanV2.ItemWeatherDailyBeanV2 item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // getItemPosition returns the item's index in the data. For example, index 0 passes -1 and
        // index 2 passes 1 to both DateUtil formatters.
        int pos = getItemPosition(item);
        holder.setText(R.id.tvDate, DateUtil.formatDate$default(DateUtil.instance,
                pos - 1, null, 2, null));
        holder.setText(R.id.tvDayOfWeek, DateUtil.formatWeekDay$default(DateUtil.instance,
                pos - 1, null, 2, null));
        // The background is set in both branches so recycled holders never keep the other state.
        // The text colors change only when the custom-color flag is on.
        if (item.isSelect()) {
            holder.setBackgroundResource(R.id.layoutDateBg, R.drawable.bg_date_selected);
            if (FeatureFlags.isCustomColorEnabled()) {
                holder.setTextColor(R.id.tvDayOfWeek, Extension_ResourceKt.getStringColor("#3B8EFF"));
                holder.setTextColor(R.id.tvDate, Extension_ResourceKt.getStringColor("#97B7EC"));
            }
        } else {
            // Unselected tabs get the normal background and, with the flag on, a different fixed
            // pair of colors from the selected state, so switching the selection visibly changes
            // both labels.
            holder.setBackgroundResource(R.id.layoutDateBg, R.drawable.bg_date_normal);
            if (FeatureFlags.isCustomColorEnabled()) {
                holder.setTextColor(R.id.tvDayOfWeek, Extension_ResourceKt.getStringColor("#ffffffff"));
                holder.setTextColor(R.id.tvDate, Extension_ResourceKt.getStringColor("#C3D9FF"));
            }
        }
    }
}
