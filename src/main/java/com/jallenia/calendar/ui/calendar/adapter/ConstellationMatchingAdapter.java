/*
 * Shows constellation-matching entries as title and content text in a data-bound row, one row per
 * ConstellationMatchingItemModel.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemConstellationMatchingBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 功能用途：星座配对
 */
public final class ConstellationMatchingAdapter extends BaseQuickAdapter<ConstellationMatchingItemModel, BaseDataBindingHolder<ItemConstellationMatchingBinding>> {
    public ConstellationMatchingAdapter() {
        // Supplies the layout that BaseQuickAdapter inflates, and its binding, for every row.
        super(R.layout.item_constellation_matching);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemConstellationMatchingBinding> holder, ConstellationMatchingItemModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A null binding means the layout is not data-bound. Such a row stays empty instead of
        // failing.
        ItemConstellationMatchingBinding dataBinding = (ItemConstellationMatchingBinding) holder.getDataBinding();
        if (dataBinding != null) {
            // The title and content are copied as given, with no formatting, so empty strings
            // leave the text views blank.
            dataBinding.tvTitle.setText(item.getTitle());
            dataBinding.tvContent.setText(item.getContent());
        }
    }
}
