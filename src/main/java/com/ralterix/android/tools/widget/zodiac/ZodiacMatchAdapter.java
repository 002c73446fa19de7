/*
 * Adapter that shows zodiac names as text in the match grids, using a female or male icon chosen
 * at construction. One position is marked as selected with a different icon and background.
 * setSelectedPosition stores the index and redraws every cell, and getSelectedName returns the
 * name stored at that index.
 */
package com.ralterix.android.tools.widget.zodiac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeFrameLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.widget.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ZodiacMatchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isFemale;
    /**
     * Starts at 0, so the first cell is drawn as selected and getSelectedName returns the first
     * name until another cell is tapped.
     */
    private int selectedPosition;


    public ZodiacMatchAdapter(ArrayList<String> data, boolean isFemale) {
        super(R.layout.item_zodiac_match, data);
        Intrinsics.checkNotNullParameter(data, "data");
        this.isFemale = isFemale;
    }

    public final String getSelectedName() {
        // Looks up the name directly by the stored index in the adapter's data list.
        return (String) getData().get(this.selectedPosition);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Only setBackgroundResource is called on this view, so it is kept as a plain View after
        // the cast.
        View backgroundView = (ShapeFrameLayout) holder.getView(R.id.sfl_zodiac);
        ImageView iconView = (ImageView) holder.getView(R.id.iv_gender);
        ((TextView) holder.getView(R.id.tv_zodiac_name)).setText(item);
        // Both genders use the same selected and normal background drawables and differ only in
        // the icon resources.
        if (this.isFemale) {
            if (this.selectedPosition == holder.getLayoutPosition()) {
                iconView.setImageResource(R.mipmap.ic_female_selected);
                backgroundView.setBackgroundResource(R.drawable.bg_zodiac_match_selected);
            } else {
                iconView.setImageResource(R.mipmap.ic_female_normal);
                backgroundView.setBackgroundResource(R.drawable.bg_zodiac_match_normal);
            }
        } else if (this.selectedPosition == holder.getLayoutPosition()) {
            iconView.setImageResource(R.mipmap.ic_male_selected);
            backgroundView.setBackgroundResource(R.drawable.bg_zodiac_match_selected);
        } else {
            iconView.setImageResource(R.mipmap.ic_male_normal);
            backgroundView.setBackgroundResource(R.drawable.bg_zodiac_match_normal);
        }
    }


    /**
     * Redraws every cell so the previously selected one switches back to the normal look.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
