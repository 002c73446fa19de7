/*
 * Shows horoscope description name and value pairs in a data-bound row, with one row per
 * HoroscopeDescModel item.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemHoroscopeDescBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 功能用途：星座描述
 */
public final class HoroscopeDescAdapter extends BaseQuickAdapter<HoroscopeDescModel, BaseDataBindingHolder<ItemHoroscopeDescBinding>> {
    public HoroscopeDescAdapter() {
        // Supplies the layout, and its generated binding, that BaseQuickAdapter inflates for each
        // row.
        super(R.layout.item_horoscope_desc);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHoroscopeDescBinding> holder, HoroscopeDescModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // If the binding is null, the row is skipped. Otherwise the name and value are copied
        // unchanged.
        ItemHoroscopeDescBinding dataBinding = (ItemHoroscopeDescBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(item.getName());
            dataBinding.tvValue.setText(item.getValue());
        }
    }
}
