/*
 * Lists hour-luck entries as text. It colors the entry for the current hour differently, but only
 * for non-VIP users outside simple mode.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.OldAlmanacHourLuckEntity;
import com.jallenia.calendar.R;

import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;

public final class OldAlmanacHourLuckAdapter extends BaseQuickAdapter<OldAlmanacHourLuckEntity, BaseViewHolder> {
    public OldAlmanacHourLuckAdapter() {
        super(R.layout.item_old_almanac_hour_luck);
    }

    @Override
    protected void convert(BaseViewHolder holder, OldAlmanacHourLuckEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The text is set whatever the flags, so it is shown in every mode.
        holder.setText(R.id.tv_hour_luck, item.getHourLuck());
        // For VIP users, or in simple mode, the method returns without setting any color, so the
        // text keeps whatever color the view already has.
        if (!FeatureFlags.isVip()) {
            if (FeatureFlags.isSimpleMode()) {
                return;
            }
            // The current hour gets one fixed color and every other hour gets another, so recycled
            // rows are repainted in this mode.
            if (item.isCurrentHour()) {
                holder.setTextColor(R.id.tv_hour_luck, Color.parseColor("#D43D3C"));
            } else {
                holder.setTextColor(R.id.tv_hour_luck, Color.parseColor("#333333"));
            }
        }
    }
}
