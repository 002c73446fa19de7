/*
 * Shows one row per year of public holidays, and each row holds a nested vertical list of that
 * year's holidays. On bind it writes the year, sets up the inner RecyclerView the first time a
 * holder is used, then pushes the year's list into the child adapter. The layout manager acts as
 * the "already set up" marker, so setting it must stay inside the guarded block.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemPublicVacationBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import unnamed.DisplayMetricsHelper;
import com.jallenia.base.extension.Extension_ResourceKt;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 法定假日
 */
public final class PublicVacationAdapter extends BaseQuickAdapter<PublicVacationModel, BaseDataBindingHolder<ItemPublicVacationBinding>> {

    public PublicVacationAdapter() {
        super(R.layout.item_public_vacation, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, PublicVacationModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // With a null binding the row is left as it was and gets no year or list.
        ItemPublicVacationBinding dataBinding = (ItemPublicVacationBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvYear.setText(item.getYear());
            RecyclerView rvChildren = dataBinding.rvChildren;
            // The child list is set up only once per recycled holder
            if (rvChildren.getLayoutManager() == null) {
                // Nested scrolling is off so the inner list does not scroll on its own inside the
                // outer one.
                rvChildren.setNestedScrollingEnabled(false);
                rvChildren.setLayoutManager(new LinearLayoutManager(rvChildren.getContext()));
                // Divider style is picked by flag. Style A gets a 10dp white gap, style B a 10dp
                // themed gap inset 12dp, and other non-plain builds a 1dp line inset 12dp. Plain
                // builds add no divider.
                if (FeatureFlags.isStyleA()) {
                    rvChildren.addItemDecoration(new HorizontalDividerItemDecoration.Builder(rvChildren.getContext()).size(DisplayMetricsHelper.dp2px(10)).color(Extension_ResourceKt.getStringColor("#ffffff")).build());
                } else if (FeatureFlags.isStyleB()) {
                    rvChildren.addItemDecoration(new HorizontalDividerItemDecoration.Builder(rvChildren.getContext()).size(DisplayMetricsHelper.dp2px(10)).margin(DisplayMetricsHelper.dp2px(12)).color(Extension_ResourceKt.getResColor(R.color.vacation_divider)).build());
                } else if (!FeatureFlags.isPlain()) {
                    rvChildren.addItemDecoration(new HorizontalDividerItemDecoration.Builder(rvChildren.getContext()).size(DisplayMetricsHelper.dp2px(1)).margin(DisplayMetricsHelper.dp2px(12)).color(Extension_ResourceKt.getResColor(R.color.divider_line)).build());
                }
                rvChildren.setAdapter(new PublicVacationChildAdapter());
            }
            // The child adapter is read back from the view rather than kept in a field. If it is
            // not a PublicVacationChildAdapter, the year's list is not shown.
            RecyclerView.Adapter adapter = dataBinding.rvChildren.getAdapter();
            PublicVacationChildAdapter publicVacationChildAdapter = adapter instanceof PublicVacationChildAdapter ? (PublicVacationChildAdapter) adapter : null;
            if (publicVacationChildAdapter != null) {
                // setList replaces the child data on every bind, so a recycled holder shows the
                // new year's holidays, not the ones from its last bind.
                publicVacationChildAdapter.setList(item.getList());
            }
        }
    }
}
