/*
 * Binds one daily forecast to a compact row. It shows day and weekday labels derived from the
 * item's position in the data, a "min°~max°" temperature range, and a sky description built from
 * the morning and afternoon codes. The row icon comes from WeatherResources using the morning sky
 * code only.
 */
package com.jallenia.calendar.ui.weather.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.calendar.R;

import unnamed.DateUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WeatherResources;

public final class RecentWeatherFormAdapterV2 extends BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, WeatherHomeBean.ItemDailyBean itemDailyBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(itemDailyBean, "item");
        // The item's index in the data list, minus one, is the day offset handed to DateUtil.
        // Index 0 therefore becomes offset -1 and index 1 becomes offset 0.
        int itemPosition = getItemPosition(itemDailyBean);
        baseViewHolder.setText(R.id.PlZGKy64, DateUtil.getDayText$default(DateUtil.INSTANCE, itemPosition - 1, null, 2, null));
        baseViewHolder.setText(R.id.PSRG3VfPv, DateUtil.getWeekText$default(DateUtil.INSTANCE, itemPosition - 1, null, 2, null));
        baseViewHolder.setText(R.id.odL, itemDailyBean.getMinTemperature() + "°~" + itemDailyBean.getMaxTemperature() + '°');
        String description = WeatherResources.INSTANCE.getDescription(itemDailyBean.getMorningSkyconNum());
        String description2 = WeatherResources.INSTANCE.getDescription(itemDailyBean.getAfternoonSkyconNum());
        // When the morning and afternoon descriptions differ they are joined with 转, so "A" and
        // "B" give "A转B". Equal descriptions are shown once.
        baseViewHolder.setText(R.id.QE, !Intrinsics.areEqual(description, description2) ? description + "转" + description2 : description);
        WeatherResources.INSTANCE.applyLevelByCode((ImageView) baseViewHolder.getView(R.id.MG0xqZ), itemDailyBean.getMorningSkyconNum());
    }

    protected RecentWeatherFormAdapterV2() {
        super(0, null);
    }
}
