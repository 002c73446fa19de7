/*
 * Binds each Place to a grid cell that shows only its name. Taps are handled by the parent
 * ChooseCityAdapter through this adapter's item-click listener.
 */
package com.jallenia.calendar.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.base.data.model.Place;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemChooseCityChildBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseCityChildAdapter extends BaseQuickAdapter<Place, BaseDataBindingHolder<ItemChooseCityChildBinding>> {
   public ChooseCityChildAdapter() {
      super(R.layout.item_choose_city_child);
   }

   @Override
   protected void convert(BaseDataBindingHolder holder, Place item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ItemChooseCityChildBinding mDataBinding = (ItemChooseCityChildBinding)holder.getDataBinding();
      // With no binding attached, the cell is left as inflated.
      if (mDataBinding != null) {
         mDataBinding.tvName.setText(item.getName());
      }

   }
}
