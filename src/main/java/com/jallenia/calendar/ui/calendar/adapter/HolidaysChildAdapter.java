/*
 * Binds a single holiday entry in a year's nested list, setting month and day, weekday, name and
 * content on a data-bound row. HolidaysAdapter creates this adapter for each inner list and fills
 * it.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemHolidaysChildBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HolidaysChildAdapter extends BaseQuickAdapter<HolidaysChildModel, BaseDataBindingHolder<ItemHolidaysChildBinding>> {
    public HolidaysChildAdapter() {
        super(R.layout.item_holidays_child);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHolidaysChildBinding> holder, HolidaysChildModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // If the binding is null, the row is left unbound. The four fields are copied as given,
        // with no formatting.
        ItemHolidaysChildBinding dataBinding = (ItemHolidaysChildBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvMonthDay.setText(item.getMonthDay());
            dataBinding.tvWeek.setText(item.getWeek());
            dataBinding.tvName.setText(item.getName());
            dataBinding.tvContent.setText(item.getContent());
        }
    }
}
