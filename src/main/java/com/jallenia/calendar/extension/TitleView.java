/*
 * Pager tab title that, on top of SimplePagerTitleView's own selection handling, swaps text size
 * and typeface from the shared TabStyle when its tab is selected or deselected.
 */
package com.jallenia.calendar.extension;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import unnamed.TabStyle;

/**
 * description ：标题视图，按选中状态切换字号与字体
 */
public final class TitleView extends SimplePagerTitleView {
    final TabStyle $tabStyle;

    TitleView(Context context, TabStyle tabStyle) {
        super(context);
        this.$tabStyle = tabStyle;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so TabStyle sizes are used as raw pixels with no
        // further scaling.
        setTextSize(0, this.$tabStyle.getSelectTextSize());
        setTypeface(this.$tabStyle.getSelectTypeface());
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(0, this.$tabStyle.getNormalTextSize());
        setTypeface(this.$tabStyle.getNormalTypeface());
    }
}
