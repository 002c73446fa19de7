/*
 * Shows horoscope detail cards with a title and content, and picks the card background from the
 * row's position in the list. Positions 0 to 3 each get their own background, and any later
 * position reuses the first.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemHoroscopeDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 功能用途：星座运势明细
 */
public final class HoroscopeDetailsAdapter extends BaseQuickAdapter<HoroscopeDetailsModel, BaseDataBindingHolder<ItemHoroscopeDetailsBinding>> {
    public HoroscopeDetailsAdapter() {
        super(R.layout.item_horoscope_details);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHoroscopeDetailsBinding> holder, HoroscopeDetailsModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemHoroscopeDetailsBinding dataBinding = (ItemHoroscopeDetailsBinding) holder.getDataBinding();
        if (dataBinding != null) {
            // The text comes from the item, but the background below depends only on position, so
            // reordering items changes which background each one gets.
            dataBinding.tvTitle.setText(item.getTitle());
            dataBinding.tvContent.setText(item.getContent());
            // Layout position decides the background. Example: 0 gives background 1, 2 gives
            // background 3, 3 gives background 4, and position 5 falls to the last branch and gets
            // background 1 again.
            int layoutPosition = holder.getLayoutPosition();
            if (layoutPosition == 0) {
                dataBinding.layoutBackground.setBackgroundResource(R.drawable.bg_horoscope_details_1);
            } else if (layoutPosition == 1) {
                dataBinding.layoutBackground.setBackgroundResource(R.drawable.bg_horoscope_details_2);
            } else if (layoutPosition == 2) {
                dataBinding.layoutBackground.setBackgroundResource(R.drawable.bg_horoscope_details_3);
            } else if (layoutPosition != 3) {
                dataBinding.layoutBackground.setBackgroundResource(R.drawable.bg_horoscope_details_1);
            } else {
                dataBinding.layoutBackground.setBackgroundResource(R.drawable.bg_horoscope_details_4);
            }
        }
    }
}
