/*
 * Shows horoscope name and value pairs in a data-bound row, one row per HoroscopeDesc2Model, with
 * the text copied as given.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemHoroscopeDesc2Binding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 功能用途：星座运势
 */
public final class HoroscopeDesc2Adapter extends BaseQuickAdapter<HoroscopeDesc2Model, BaseDataBindingHolder<ItemHoroscopeDesc2Binding>> {
    public HoroscopeDesc2Adapter() {
        // Supplies the layout, and its binding, that BaseQuickAdapter inflates for every row.
        super(R.layout.item_horoscope_desc_2);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHoroscopeDesc2Binding> holder, HoroscopeDesc2Model item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A null binding means the layout is not data-bound. That row then stays empty instead of
        // throwing.
        ItemHoroscopeDesc2Binding dataBinding = (ItemHoroscopeDesc2Binding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(item.getName());
            dataBinding.tvValue.setText(item.getValue());
        }
    }
}
