/*
 * Binds one daily forecast to a column of a horizontal temperature chart. Each row has two
 * LineViews plotting the day's high and low. Each is given the neighbouring days' values so
 * segments meet between columns, and the shared bounds held here so every column uses one scale.
 * FeatureFlags picks the text part of the row: a compact style with a date and ℃ values, or a
 * fuller style with day labels, sky descriptions, wind and air quality.
 */
package com.jallenia.calendar.ui.weather.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.calendar.R;
import com.jallenia.calendar.view.LineView;

import java.util.List;

import unnamed.DateUtil;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WeatherResources;

public final class RecentWeatherLineAdapterV2 extends BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> {
    /**
     * Scale bounds for the high and low lines start at 0..1 and are read on every bind. Callers
     * must set them before rows are bound; a row already bound keeps the old bounds until it is
     * rebound.
     */
    private int highMaxValue = 1;
    private int highMinValue;
    private int lowMaxValue = 1;
    private int lowMinValue;

    public final void setLowMinValue(int i2) {
        this.lowMinValue = i2;
    }

    public final void setLowMaxValue(int i2) {
        this.lowMaxValue = i2;
    }

    public final void setHighMinValue(int i2) {
        this.highMinValue = i2;
    }

    public final void setHighMaxValue(int i2) {
        this.highMaxValue = i2;
    }

    public RecentWeatherLineAdapterV2(List<WeatherHomeBean.ItemDailyBean> list) {
        super(R.layout.MnA, list);
        Intrinsics.checkNotNullParameter(list, "listData");
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WeatherHomeBean.ItemDailyBean itemDailyBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(itemDailyBean, "item");
        int layoutPosition = baseViewHolder.getLayoutPosition();
        LineView lineView = (LineView) baseViewHolder.getView(R.id.z6Wwcu8Qf);
        LineView lineView2 = (LineView) baseViewHolder.getView(R.id.ebylTq1);
        // The first column has no previous day and the last has no next day, so their outer
        // segments are switched off. Interior columns read their neighbours from the data at
        // layoutPosition ± 1.
        if (layoutPosition == 0) {
            lineView.setDrawLeftLine(false);
            lineView2.setDrawLeftLine(false);
        } else {
            lineView.setDrawLeftLine(true);
            lineView2.setDrawLeftLine(true);
            lineView.setlastValue(((WeatherHomeBean.ItemDailyBean) getItem(layoutPosition - 1)).getMaxTemperature());
            lineView2.setlastValue(((WeatherHomeBean.ItemDailyBean) getItem(layoutPosition - 1)).getMinTemperature());
        }
        if (layoutPosition == getItemCount() - 1) {
            lineView.setDrawRightLine(false);
            lineView2.setDrawRightLine(false);
        } else {
            lineView.setDrawRightLine(true);
            lineView2.setDrawRightLine(true);
            lineView.setNextValue(((WeatherHomeBean.ItemDailyBean) getItem(layoutPosition + 1)).getMaxTemperature());
            lineView2.setNextValue(((WeatherHomeBean.ItemDailyBean) getItem(layoutPosition + 1)).getMinTemperature());
        }
        // Highs go on the first LineView and lows on the second, each with its own bounds. The
        // current value is set last so the view can place its point within that range.
        lineView.setMaxValue(this.highMaxValue);
        lineView.setMinValue(this.highMinValue);
        lineView2.setMaxValue(this.lowMaxValue);
        lineView2.setMinValue(this.lowMinValue);
        lineView.setCurrentValue(itemDailyBean.getMaxTemperature());
        lineView2.setCurrentValue(itemDailyBean.getMinTemperature());
        // Date labels use the item's data index minus one as the day offset: index 0 maps to
        // offset -1 and index 1 to offset 0.
        int layoutPosition2 = getItemPosition(itemDailyBean);
        if (FeatureFlags.isCompactStyle()) {
            // In compact style the first entry (offset -1) is drawn at half opacity. Every other
            // row resets to full opacity, because a recycled view may still hold 0.5.
            if (layoutPosition2 == 0) {
                baseViewHolder.itemView.setAlpha(0.5f);
            } else {
                baseViewHolder.itemView.setAlpha(1.0f);
            }
            baseViewHolder.setText(R.id.PSRG3VfPv, DateUtil.INSTANCE.formatDate(layoutPosition2 - 1, "M月d日") + DateUtil.INSTANCE.formatDateWithPrefix(layoutPosition2 - 1, "星期"));
            baseViewHolder.setText(R.id.AdXgFC3, itemDailyBean.getMaxTemperature() + "℃");
            baseViewHolder.setText(R.id.tiMy5Q, itemDailyBean.getMinTemperature() + "℃");
        } else {
            // Offset 0 gets its own drawable background. Other rows get one of two colours,
            // depending on whether any of the three style flags is set.
            if (layoutPosition2 - 1 == 0) {
                baseViewHolder.setBackgroundResource(R.id.GupZSKzD, R.drawable.cDEQvuWr);
            } else if (FeatureFlags.isClassicStyle() || FeatureFlags.isModernStyle() || FeatureFlags.isLiteStyle()) {
                baseViewHolder.setBackgroundColor(R.id.GupZSKzD, getContext().getResources().getColor(R.color.CSqyB47));
            } else {
                baseViewHolder.setBackgroundColor(R.id.GupZSKzD, getContext().getResources().getColor(R.color.F7lP));
            }
            baseViewHolder.setText(R.id.PlZGKy64, DateUtil.getDayText$default(DateUtil.INSTANCE, layoutPosition2 - 1, null, 2, null));
            baseViewHolder.setText(R.id.PSRG3VfPv, DateUtil.getWeekText$default(DateUtil.INSTANCE, layoutPosition2 - 1, null, 2, null));
            baseViewHolder.setText(R.id.AdXgFC3, itemDailyBean.getMaxTemperature() + "°");
            baseViewHolder.setText(R.id.tiMy5Q, itemDailyBean.getMinTemperature() + "°");
            baseViewHolder.setText(R.id.QE, WeatherResources.INSTANCE.getDescription(itemDailyBean.getMorningSkyconNum()));
            baseViewHolder.setText(R.id.wE2l, WeatherResources.INSTANCE.getDescription(itemDailyBean.getAfternoonSkyconNum()));
            baseViewHolder.setText(R.id.hi0DyE, WeatherResources.INSTANCE.getWindDirection(itemDailyBean.getWindDescNum()));
            // Wind text follows these cases. Both values 0 shows 微风. Only min set shows min. Max
            // set with min 0 shows max. Both set shows one level when they are equal, otherwise a
            // range, so min 3 and max 5 give "3~5级".
            if (itemDailyBean.getMaxWind() == 0 && itemDailyBean.getMinWind() == 0) {
                baseViewHolder.setText(R.id.OVTx, "微风");
            } else if (itemDailyBean.getMaxWind() == 0 && itemDailyBean.getMinWind() != 0) {
                baseViewHolder.setText(R.id.OVTx, itemDailyBean.getMinWind() + "级");
            } else if (itemDailyBean.getMaxWind() == 0 || itemDailyBean.getMinWind() != 0) {
                if (itemDailyBean.getMaxWind() == itemDailyBean.getMinWind()) {
                    baseViewHolder.setText(R.id.OVTx, itemDailyBean.getMaxWind() + "级");
                } else {
                    baseViewHolder.setText(R.id.OVTx, itemDailyBean.getMinWind() + "~" + itemDailyBean.getMaxWind() + "级");
                }
            } else {
                baseViewHolder.setText(R.id.OVTx, itemDailyBean.getMaxWind() + "级");
            }
            // The label and the background drawable are both taken from the same air quality
            // value.
            baseViewHolder.setText(R.id.sYPQ6aDGs, WeatherResources.INSTANCE.getAirQualityName(itemDailyBean.getAirQuality()));
            baseViewHolder.setBackgroundResource(R.id.sYPQ6aDGs, WeatherResources.INSTANCE.getAirQualityBg(itemDailyBean.getAirQuality()));
        }
        // The morning and afternoon sky icons are set outside the style branch, so both styles
        // show them.
        WeatherResources.INSTANCE.applyLevelByCode((ImageView) baseViewHolder.getView(R.id.gLvhaSnn), itemDailyBean.getMorningSkyconNum());
        WeatherResources.INSTANCE.applyLevelByCode((ImageView) baseViewHolder.getView(R.id.Nz5ST), itemDailyBean.getAfternoonSkyconNum());
    }
}
