/*
 * Lays out constellation signs for picking, where each item is an integer index that
 * ConstellationHelper turns into a sign with icons, name and date text. One row, chosen by layout
 * position, gets highlighted colors and an indicator. Every bind rewrites the full style, so
 * recycled rows never keep an earlier highlight.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.allen.library.shape.ShapeFrameLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.calendar.R;

import java.util.List;

import com.jallenia.base.extension.Extension_ResourceKt;
import unnamed.ConstellationHelper;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;

/**
 * 功能用途：星座选择
 */
public final class ConstellationSelectAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Layout position of the highlighted row, fixed by the constructor. It is compared against
     * positions, not against the sign index stored in the item.
     */
    private int selectedPosition;

    /**
     * The first argument is the row layout id given to BaseQuickAdapter, the second the initially
     * highlighted position, and data holds the sign indices.
     */
    public ConstellationSelectAdapter(int i, int i2, List<Integer> data) {
        super(i, data);
        this.selectedPosition = i2;
    }

    /**
     * Looks up the sign for index i and sets the icon variant that matches dark mode. It then
     * styles the row as selected or not, and last fills in the name and date text.
     */
    protected void bindItemState(BaseViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (FeatureFlags.isDarkMode()) {
            holder.setBackgroundResource(R.id.iv_constellation, ConstellationHelper.INSTANCE.getSign(i).getIconResDark());
        } else {
            holder.setBackgroundResource(R.id.iv_constellation, ConstellationHelper.INSTANCE.getSign(i).getIconResLight());
        }
        // Example: with selectedPosition 2, only the row at layout position 2 shows the indicator
        // and the highlight colors. Every other row takes the default branch.
        if (this.selectedPosition == holder.getLayoutPosition()) {
            holder.setVisible(R.id.selected_indicator, true);
            // Each link in the shape chain is null-checked, so a missing container or builder only
            // skips the background change while the text colors still apply.
            ShapeFrameLayout shapeFrameLayoutOrNull = (ShapeFrameLayout) holder.getView(R.id.sfl_container);
            if (shapeFrameLayoutOrNull != null) {
                ShapeBuilder shapeBuilder = shapeFrameLayoutOrNull.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeBuilder shapeBuilderSolidColor = shapeBuilder.setSolidColor(Extension_ResourceKt.getStringColor("#ffF5F3EF"));
                    if (shapeBuilderSolidColor != null) {
                        shapeBuilderSolidColor.applyTo(shapeFrameLayoutOrNull);
                    }
                }
            }
            holder.setTextColor(R.id.tv_constellation_name, Extension_ResourceKt.getStringColor("#CC924D"));
            holder.setTextColor(R.id.tv_constellation_desc, Extension_ResourceKt.getStringColor("#CC924D"));
        } else {
            // This branch sets the indicator, background and both text colors too, undoing any
            // highlight a recycled view still carries.
            holder.setVisible(R.id.selected_indicator, false);
            ShapeFrameLayout shapeFrameLayoutOrNull2 = (ShapeFrameLayout) holder.getView(R.id.sfl_container);
            if (shapeFrameLayoutOrNull2 != null) {
                ShapeBuilder shapeBuilder2 = shapeFrameLayoutOrNull2.getShapeBuilder();
                if (shapeBuilder2 != null) {
                    ShapeBuilder shapeBuilderSolidColor2 = shapeBuilder2.setSolidColor(Extension_ResourceKt.getStringColor("#ffffffff"));
                    if (shapeBuilderSolidColor2 != null) {
                        shapeBuilderSolidColor2.applyTo(shapeFrameLayoutOrNull2);
                    }
                }
            }
            holder.setTextColor(R.id.tv_constellation_name, Extension_ResourceKt.getStringColor("#ff333333"));
            holder.setTextColor(R.id.tv_constellation_desc, Extension_ResourceKt.getStringColor("#ff999999"));
        }
        holder.setText(R.id.tv_constellation_name, ConstellationHelper.INSTANCE.getSign(i).getDesc());
        holder.setText(R.id.tv_constellation_desc, ConstellationHelper.INSTANCE.getSign(i).getDate());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Integer num) {
        // Unboxing throws if the list holds a null Integer.
        bindItemState(baseViewHolder, num.intValue());
    }
}
