/*
 * Binds each LunarDate to one cell of a forty-day grid, setting the day label, a weather icon, two
 * temperatures, a selection background and a click handler that posts the date on the default
 * EventBus. The day label's original text colors are cached in a view tag on first bind, so a
 * recycled cell can get them back after it has been greyed out. A cell whose getC() is null is
 * greyed and shows only its day number. Clicking a cell posts nothing if any of getA(), getB(),
 * getC() or getD() is null.
 */
package com.jallenia.calendar.ui.weatherdetail.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.model.LunarDate;
import com.jallenia.calendar.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewPaddingHelper;
import unnamed.WeatherResources;

/**
 * 封装四十天天气适配器
 */
public final class FortyWeatherAdapter extends BaseQuickAdapter<LunarDate, BaseViewHolder> {

    /**
     * The null check has to come after the super call, but a null list is still rejected before
     * the adapter is used.
     */
    public FortyWeatherAdapter(List listData) {
        super(R.layout.item_forty_weather, listData);
        Intrinsics.checkNotNullParameter(listData, "listData");
    }

    /**
     * The tapped LunarDate itself is the event object, so it reaches subscribers registered on the
     * default EventBus for that type.
     */
    private static final void onDayItemClick(LunarDate item, View view) {
        Intrinsics.checkNotNullParameter(item, "$item");
        // 只有数据完整的日期才会发出事件
        if ((item.getA() == null || item.getB() == null || item.getC() == null || item.getD() == null)) {
            return;
        }
        EventBus.getDefault().post(item);
    }

    @Override
    protected void convert(BaseViewHolder holder, LunarDate item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ViewPaddingHelper.applyPadding(itemView, 12);
        // "今天" takes priority over a festival name. Other days use the festival name unless it is
        // null or empty; for example, day 5 with no festival shows "5". This label can still be
        // replaced further down when getC() is null.
        if (item.isCurrentDay()) {
            holder.setText(R.id.tvDay, "今天");
        } else {
            CharSequence charSequence = item.getFestivalSolar();
            if (charSequence == null || charSequence.length() == 0) {
                charSequence = String.valueOf(item.getDay());
            }
            holder.setText(R.id.tvDay, charSequence);
        }

        // getA() selects the icon through WeatherResources. If it is null the icon is hidden with
        // setVisible(false), which keeps its space in the layout.
        if (item.getA() != null) {
            int i = R.id.ivFortyWeather;
            WeatherResources wr = WeatherResources.instance;
            Integer a = item.getA();
            Intrinsics.checkNotNull(a);
            holder.setImageResource(i, wr.getIconByLevel(a));

            holder.setVisible(R.id.ivFortyWeather, true);
        } else {
            holder.setVisible(R.id.ivFortyWeather, false);
        }
        // The day label's original colors are stored once per view under the R.id.tvDay tag key.
        // Without this, the disabled color set below would stay on a recycled holder, because
        // there would be nothing to restore.
        TextView tvDayView = holder.getView(R.id.tvDay);
        if (tvDayView.getTag(R.id.tvDay) == null) {
            tvDayView.setTag(R.id.tvDay, tvDayView.getTextColors());
        }
        if (item.getC() != null) {
            holder.setText(R.id.tvTempPrimary, item.getC() + "°");
            holder.setVisible(R.id.tvTempPrimary, true);
            // Restores the cached original colors, undoing any disabled coloring left from an
            // earlier bind of this holder.
            tvDayView.setTextColor((ColorStateList) tvDayView.getTag(R.id.tvDay));
        } else {
            holder.setVisible(R.id.tvTempPrimary, false);
            // Without getC() the cell is disabled. The label is reset to the plain day number,
            // which overrides "今天" or a festival name set above.
            holder.setTextColorRes(R.id.tvDay, com.jallenia.calendar.R.color.color_day_disabled);
            holder.setText(R.id.tvDay, String.valueOf(item.getDay()));
        }

        if (item.getD() != null) {
            holder.setText(R.id.tvTempSecondary, item.getD() + "°");
            holder.setVisible(R.id.tvTempSecondary, true);
        } else {
            holder.setVisible(R.id.tvTempSecondary, false);
        }
        // A selected cell gets one of two fixed colors depending on dark mode. Unselected cells
        // are reset to 0 (fully transparent) so recycled holders do not keep a stale highlight.
        if (item.isSelect()) {
            if (FeatureFlags.isDarkMode()) {
                holder.setBackgroundColor(com.jallenia.calendar.R.id.layoutDay, -1);
            } else {
                holder.setBackgroundColor(com.jallenia.calendar.R.id.layoutDay, -1246978);
            }
        } else {
            holder.setBackgroundColor(com.jallenia.calendar.R.id.layoutDay, 0);
        }

        // The listener is replaced on every bind, so the lambda always captures the item currently
        // shown rather than one from an earlier bind.
        holder.getView(R.id.layoutDay).setOnClickListener((view) -> {
            onDayItemClick(item, view);
        });
    }
}
