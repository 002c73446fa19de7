/*
 * Connects a MagicIndicator tab strip to a ViewPager2 using a TabStyle. setupMagicIndicator builds
 * a CommonNavigator whose adapter creates one TitleView per title plus a single line indicator,
 * installs it, then calls bindViewPager. bindViewPager registers a page callback that forwards
 * scroll state, scroll offset and selection to the indicator. Each title's click goes the other
 * way, through IndexClickListener, to move the pager. The adapter reads the TabStyle each time it
 * builds a view, so title i corresponds to page i.
 */
package com.jallenia.calendar.extension;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.jallenia.base.extension.Extension_ResourceKt;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import unnamed.DisplayMetricsHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import unnamed.TabStyle;
import unnamed.ViewExtensions;

/**
 * description ：指示器扩展
 */
public abstract class MagicIndicatorExtKt {

    public static final void setupMagicIndicator(MagicIndicator magicIndicator, ViewPager2 viewPager, final TabStyle tabStyle) {
        Intrinsics.checkNotNullParameter(magicIndicator, "<this>");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        Intrinsics.checkNotNullParameter(tabStyle, "miVpEntity");
        CommonNavigator commonNavigator = new CommonNavigator(magicIndicator.getContext());
        commonNavigator.setAdjustMode(tabStyle.isAdjustMode());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Each title gets its own TitleView sharing the same TabStyle, which later
                // switches the title's size and typeface on selection.
                TitleView titleView = new TitleView(context, tabStyle);
                TabStyle style = tabStyle;
                ViewPager2 viewPager2 = viewPager;
                // The same padding size is applied on the left and right, and vertical padding
                // stays 0.
                titleView.setPadding(DisplayMetricsHelper.dp2px(style.getPaddingSize()), 0, DisplayMetricsHelper.dp2px(style.getPaddingSize()), 0);
                // The navigator asks only for indexes below getCount(), which is the title list's
                // size, so get(index) stays in range as long as the list does not change between
                // calls.
                titleView.setText((CharSequence) style.getTitles().get(index));
                titleView.setNormalColor(style.getNormalTextColor());
                titleView.setSelectedColor(style.getSelectTextColor());
                // mask 1: the click interval falls back to its default value
                ViewExtensions.setDebouncedClickListener$default(titleView, 0L, null, new IndexClickListener(viewPager2, index), 1, null);
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                MagicIndicator magicIndicator2 = magicIndicator;
                // The line uses fixed sizes, 24 wide and 3 high as given to dp2px, with no
                // vertical offset and square corners.
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineWidth(DisplayMetricsHelper.dp2px(24));
                linePagerIndicator.setLineHeight(DisplayMetricsHelper.dp2px(3));
                linePagerIndicator.setYOffset(DisplayMetricsHelper.dp2px(0));
                linePagerIndicator.setRoundRadius(DisplayMetricsHelper.dp2px(0));
                // A single colour from resources is used for every position.
                linePagerIndicator.setColors(Extension_ResourceKt.getResColor(R.color.FkX));
                return linePagerIndicator;
            }

            @Override
            public int getCount() {
                // The tab count follows the title list, so an empty list gives no tabs.
                return tabStyle.getTitles().size();
            }
        });
        // The navigator is installed before the pager is bound, so page events forwarded by
        // bindViewPager reach it.
        magicIndicator.setNavigator(commonNavigator);
        bindViewPager(magicIndicator, viewPager);
    }

    public static final void bindViewPager(MagicIndicator magicIndicator, ViewPager2 viewPager2) {
        Intrinsics.checkNotNullParameter(magicIndicator, "<this>");
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager2");
        // Each call adds another callback and none is removed here, so binding the same pair twice
        // forwards every event twice.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Each override keeps ViewPager2's base behaviour and passes the same arguments
                // unchanged to the indicator.
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
