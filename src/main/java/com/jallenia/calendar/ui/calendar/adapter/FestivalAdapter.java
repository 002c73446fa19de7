/*
 * Fills each upcoming-festival row with five text fields taken straight from an UpcomingFestivals
 * item.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.UpcomingFestivals;
import com.jallenia.calendar.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FestivalAdapter extends BaseQuickAdapter<UpcomingFestivals, BaseViewHolder> {
    /**
     * The caller supplies both the row layout id and the initial list, so the layout must contain
     * every text view id that convert sets.
     */
    public FestivalAdapter(int i, List<UpcomingFestivals> data) {
        super(i, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UpcomingFestivals item) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        baseViewHolder.setText(R.id.tv_day_of_month, item.getDayOfMonth());
        baseViewHolder.setText(R.id.tv_month, item.getMonth());
        baseViewHolder.setText(R.id.tv_festival, item.getFestival());
        // The date view is filled from getData, and the other four views from the getters matching
        // their ids.
        baseViewHolder.setText(R.id.tv_date, item.getData());
        baseViewHolder.setText(R.id.tv_differ_day, item.getDifferDay());
    }
}
