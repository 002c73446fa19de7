/*
 * Fills one holiday row inside a year's list. Month, day, name, lunar date and the tv_AFewDay text
 * are each copied straight from the model into their bound text views. PublicVacationAdapter
 * creates these rows and fills them through setList.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemPublicVacationChildBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 子项
 */
public final class PublicVacationChildAdapter extends BaseQuickAdapter<PublicVacationChildModel, BaseDataBindingHolder<ItemPublicVacationChildBinding>> {
    public PublicVacationChildAdapter() {
        super(R.layout.item_public_vacation_child, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, PublicVacationChildModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // With no binding nothing is written, and a recycled row keeps whatever text it last
        // showed.
        ItemPublicVacationChildBinding dataBinding = (ItemPublicVacationChildBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvMonth.setText(item.getMonth());
            dataBinding.tvDay.setText(item.getDay());
            dataBinding.tvName.setText(item.getName());
            dataBinding.tvLunar.setText(item.getLunar());
            dataBinding.tvAFewDay.setText(item.getAFewDay());
        }
    }
}
