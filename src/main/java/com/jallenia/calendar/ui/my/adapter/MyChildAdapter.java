/*
 * Binds each MyItemModel to a grid cell with a Glide-loaded icon and a name label.
 */
package com.jallenia.calendar.ui.my.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemMyChildBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MyChildAdapter extends BaseQuickAdapter<MyItemModel, BaseDataBindingHolder<ItemMyChildBinding>> {
   public MyChildAdapter() {
      super(R.layout.item_my_child);
   }

   @Override
   protected void convert(BaseDataBindingHolder holder, MyItemModel item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ItemMyChildBinding mDataBinding = (ItemMyChildBinding)holder.getDataBinding();
      if (mDataBinding != null) {
         // Each bind starts a fresh load of iconUrl into ivIcon, using the adapter's context. No
         // placeholder or error image is set here.
         RequestManager requestManager = Glide.with(this.getContext());
         requestManager.load(item.getIconUrl()).into(mDataBinding.ivIcon);
         mDataBinding.tvName.setText(item.getName());
      }

   }
}
