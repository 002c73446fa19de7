/*
 * Loads each fraction item's icon from its URL into a data-bound image view through Glide, with no
 * text fields bound.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemHoroscopeFractionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HoroscopeFractionAdapter extends BaseQuickAdapter<HoroscopeFractionModel, BaseDataBindingHolder<ItemHoroscopeFractionBinding>> {
    public HoroscopeFractionAdapter() {
        // Supplies the layout, and its binding, that BaseQuickAdapter inflates for every icon row.
        super(R.layout.item_horoscope_fraction);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHoroscopeFractionBinding> holder, HoroscopeFractionModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemHoroscopeFractionBinding dataBinding = (ItemHoroscopeFractionBinding) holder.getDataBinding();
        if (dataBinding != null) {
            // The load runs asynchronously with the adapter's context, so a recycled row can show
            // its old icon until the new one arrives.
            Glide.with(getContext()).load(item.getIconUrl()).into(dataBinding.ivIcon);
        }
    }
}
