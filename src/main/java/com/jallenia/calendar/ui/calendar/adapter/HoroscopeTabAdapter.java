/*
 * Draws horoscope tabs. Each tab shows its name, and its select flag chooses the indicator
 * visibility and one of two backgrounds.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemHoroscopeTabBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HoroscopeTabAdapter extends BaseQuickAdapter<HoroscopeTabModel, BaseDataBindingHolder<ItemHoroscopeTabBinding>> {
    public HoroscopeTabAdapter() {
        super(R.layout.item_horoscope_tab);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHoroscopeTabBinding> holder, HoroscopeTabModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemHoroscopeTabBinding dataBinding = (ItemHoroscopeTabBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(item.getName());
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so unselected tabs hide the indicator but
            // keep its space, which stops the tab from shifting size.
            dataBinding.viewIndicator.setVisibility(item.getSelect() ? 0 : 4);
            // Both branches set a background, so a recycled tab always matches its current select
            // flag.
            if (item.getSelect()) {
                dataBinding.layoutTab.setBackgroundResource(R.drawable.bg_horoscope_tab_selected);
            } else {
                dataBinding.layoutTab.setBackgroundResource(R.drawable.bg_horoscope_tab_normal);
            }
        }
    }
}
