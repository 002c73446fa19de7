/*
 * Adapter that shows zodiac items from the query screen in either a female or a male cell layout,
 * with one cell marked as selected. A click handler elsewhere calls setSelectedPosition, which
 * stores the index and redraws every cell. getSelectedName then reads back the chosen item's name,
 * or null when nothing valid is selected.
 */
package com.ralterix.android.tools.widget.zodiac;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.widget.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ZodiacAdapter extends BaseQuickAdapter<ZodiacQueryActivity.ZodiacItem, BaseViewHolder> {

    private final boolean isFemale;
    private int selectedPosition;

    public ZodiacAdapter(boolean female, ArrayList<ZodiacQueryActivity.ZodiacItem> data) {
        // The gender flag is fixed at construction because it also picks the row layout, so the
        // female and male variants need separate adapter instances.
        super(female ? R.layout.item_zodiac_female : R.layout.item_zodiac_male, data);
        Intrinsics.checkNotNullParameter(data, "data");
        this.isFemale = female;
        // -1 means no selection, so no cell matches it and getSelectedName returns null.
        this.selectedPosition = -1;
    }

    public final String getSelectedName() {
        int arraySize = getData().size();
        // Any index outside 0 to size-1, including the initial -1, gives null instead of an item
        // name.
        return selectedPosition >= 0 && selectedPosition < arraySize ? ((ZodiacQueryActivity.ZodiacItem) getData().get(selectedPosition)).getName() : null;
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh is used so that both the old and the new selected cells are redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ZodiacQueryActivity.ZodiacItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        View bgView = holder.getView(R.id.view_zodiac_bg);
        ImageView iconView = holder.getView(R.id.iv_zodiac);
        // In the female variant, both the background and the icon change. The selected cell uses
        // getIconRes, while unselected cells use getSelectedIconRes, or resource 0 when that is
        // null.
        if (isFemale) {
            if (this.selectedPosition == holder.getLayoutPosition()) {
                bgView.setBackgroundResource(R.mipmap.bg_zodiac_selected);
                iconView.setImageResource(item.getIconRes());
            } else {
                bgView.setBackgroundResource(R.mipmap.bg_zodiac_normal);
                Integer selectedIconRes = item.getSelectedIconRes();
                iconView.setImageResource(selectedIconRes != null ? selectedIconRes.intValue() : 0);
            }
        } else {
            // In the male variant, the icon stays the same and only the background opacity marks
            // the selection: 1.0 when selected and 0.7 otherwise.
            iconView.setImageResource(item.getIconRes());
            if (this.selectedPosition == holder.getLayoutPosition()) {
                bgView.setAlpha(1.0f);
            } else {
                bgView.setAlpha(0.7f);
            }
        }
    }
}
