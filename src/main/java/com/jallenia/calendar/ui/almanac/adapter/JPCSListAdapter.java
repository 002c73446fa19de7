/*
 * Binds list rows that each show a remote icon plus three text fields from the model: a title, a
 * usage count and a button label. Each field is rebound on every bind, so a recycled row never
 * keeps text from an earlier item.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.data.model.JPCSListModel;
import com.jallenia.calendar.databinding.ItemJpcsListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class JPCSListAdapter extends BaseQuickAdapter<JPCSListModel, BaseDataBindingHolder<ItemJpcsListBinding>> {
   public JPCSListAdapter() {
      super(R.layout.item_jpcs_list);
   }

   @Override
   protected void convert(BaseDataBindingHolder<ItemJpcsListBinding> holder, JPCSListModel item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ItemJpcsListBinding binding = (ItemJpcsListBinding)holder.getDataBinding();
      if (binding != null) {
         Glide.with(binding.ivIcon).load(item.getIconUrl()).into(binding.ivIcon);
         binding.tvTitle.setText((CharSequence)item.getTitle());
         // The count is shown exactly as the model supplies it; no formatting happens here.
         binding.tvCountUse.setText((CharSequence)item.getCountUse());
         binding.tvButton.setText((CharSequence)item.getButtonText());
      }

   }
}
