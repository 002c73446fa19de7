/*
 * Shows a list of plain strings, one per row, in the item_search layout's text view.
 */
package com.jallenia.calendar.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemSearchBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemSearchBinding>> {
   public SearchAdapter() {
      super(R.layout.item_search);
   }

   @Override
   protected void convert(BaseDataBindingHolder holder, String item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ItemSearchBinding mDataBinding = (ItemSearchBinding)holder.getDataBinding();
      // The string is shown as is, with no trimming or formatting. Without a binding, the row
      // keeps what the inflated layout shows.
      if (mDataBinding != null) {
         mDataBinding.tvText.setText(item);
      }

   }
}
