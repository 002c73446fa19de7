/*
 * Shows one row per year, each holding a nested list of that year's holidays. The inner
 * RecyclerView is built on the first bind of a view, with its divider style chosen by compact
 * mode. After that, every bind only swaps in the new year's child data.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemHolidaysBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import com.jallenia.base.extension.Extension_ResourceKt;
import unnamed.DisplayMetricsHelper;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;

public final class HolidaysAdapter extends BaseQuickAdapter<HolidaysModel, BaseDataBindingHolder<ItemHolidaysBinding>> {
    public HolidaysAdapter() {
        super(R.layout.item_holidays);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHolidaysBinding> itemHolidaysBindingBaseDataBindingHolder, HolidaysModel item) {
        Intrinsics.checkNotNullParameter(itemHolidaysBindingBaseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemHolidaysBinding dataBinding = (ItemHolidaysBinding) itemHolidaysBindingBaseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            // The year text is set on every bind, because recycled rows may still show a different
            // year.
            dataBinding.tvYear.setText(item.getYear());
            RecyclerView recyclerView = dataBinding.rvHolidays;

            // The child list is set up only once per recycled view
            if (recyclerView.getLayoutManager() == null) {
                // Nested scrolling is turned off so the inner list moves with the outer one rather
                // than scrolling on its own.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                // Compact mode uses a 10dp divider in a fixed color with no margin. Otherwise the
                // divider is 1dp, inset 12dp, and colored from a color resource.
                if (FeatureFlags.isCompactMode()) {
                    HorizontalDividerItemDecoration.Builder builderColor = ((HorizontalDividerItemDecoration.Builder) new HorizontalDividerItemDecoration.Builder(recyclerView.getContext()).size(DisplayMetricsHelper.dp2px(10))).color(Extension_ResourceKt.getStringColor("#ffffff"));
                    // addItemDecoration appends rather than replaces, so running this on every
                    // bind would stack dividers. The layout manager check guards against that.
                    recyclerView.addItemDecoration(((HorizontalDividerItemDecoration.Builder) builderColor).build());
                } else {
                    HorizontalDividerItemDecoration.Builder builderColor2 = ((HorizontalDividerItemDecoration.Builder) new HorizontalDividerItemDecoration.Builder(recyclerView.getContext()).size(DisplayMetricsHelper.dp2px(1))).margin(DisplayMetricsHelper.dp2px(12)).color(Extension_ResourceKt.getResColor(R.color.holidays_divider));
                    recyclerView.addItemDecoration(((HorizontalDividerItemDecoration.Builder) builderColor2).build());
                }
                recyclerView.setAdapter(new HolidaysChildAdapter());
            }

            // If the inner list holds some other adapter type, the cast yields null and the child
            // data is not updated.
            RecyclerView.Adapter adapter = dataBinding.rvHolidays.getAdapter();
            HolidaysChildAdapter holidaysChildAdapter = (adapter instanceof HolidaysChildAdapter) ? (HolidaysChildAdapter) adapter : null;
            if (holidaysChildAdapter != null) {
                // setList replaces the whole child list, so a recycled row drops the previous
                // year's holidays.
                holidaysChildAdapter.setList(item.getList());
            }
        }
    }
}
