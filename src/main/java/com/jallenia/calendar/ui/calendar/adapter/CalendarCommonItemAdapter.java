/*
 * Binds each WelfareData entry to a data-bound row, loading its icon through Glide and showing its
 * name.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.base.data.bean.WelfareData;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemMyChildBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarCommonItemAdapter extends BaseQuickAdapter<WelfareData, BaseDataBindingHolder<ItemMyChildBinding>> {
    public CalendarCommonItemAdapter() {
        // Passes the row layout to BaseQuickAdapter, which inflates it for every row.
        super(R.layout.item_my_child);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyChildBinding> holder, WelfareData item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // getDataBinding returns null when the inflated layout has no binding. The null check then
        // skips the row and leaves it unbound.
        ItemMyChildBinding dataBinding = (ItemMyChildBinding) holder.getDataBinding();
        if (dataBinding != null) {
            // The icon is loaded asynchronously with the adapter's context, so the image can
            // arrive after the name is already shown.
            Glide.with(getContext()).load(item.getIcon()).into(dataBinding.ivIcon);
            dataBinding.tvName.setText(item.getName());
        }
    }
}
