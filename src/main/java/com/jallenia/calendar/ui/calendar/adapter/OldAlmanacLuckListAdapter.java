/*
 * Binds each string into the tv_luck text view of item_old_almanac_luck, and styles every row from
 * one adapter-wide highlighted flag: red and selected while it is on, grey and unselected while it
 * is off.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.calendar.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 黄历宜忌 列表适配器
 */
public final class OldAlmanacLuckListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts true, so a new adapter draws highlighted text. Convert reads it at bind time, so a
     * change shows only on rows bound afterwards.
     */
    private boolean highlighted = true;

    public OldAlmanacLuckListAdapter() {
        super(R.layout.item_old_almanac_luck, null);
    }

    public final boolean getHighlighted() {
        return highlighted;
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView tvText = (TextView) holder.getView(R.id.tv_luck);
        tvText.setText(item);
        // Selected state is toggled together with the colour, so selector drawables in the layout
        // can follow the same flag.
        if (highlighted) {
            tvText.setTextColor(Color.parseColor("#D43D3C"));
            tvText.setSelected(true);
        } else {
            tvText.setTextColor(Color.parseColor("#666666"));
            tvText.setSelected(false);
        }
    }
}
