/*
 * Binds grid cells that each show a remote icon, loaded through Glide into the cell's image view,
 * and a name label from the model. The adapter keeps no state of its own.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.data.model.JPCSGridModel;
import com.jallenia.calendar.databinding.ItemJpcsGridBinding;

import kotlin.jvm.internal.Intrinsics;

public final class JPCSGridAdapter extends BaseQuickAdapter<JPCSGridModel, BaseDataBindingHolder<ItemJpcsGridBinding>> {
   public JPCSGridAdapter() {
      super(R.layout.item_jpcs_grid);
   }

   @Override
   protected void convert(BaseDataBindingHolder<ItemJpcsGridBinding> holder, JPCSGridModel item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ItemJpcsGridBinding binding = (ItemJpcsGridBinding)holder.getDataBinding();
      if (binding != null) {
         // Glide is scoped to the image view, so the request follows that view's lifecycle and a
         // new load on a recycled cell replaces the earlier one on the same view.
         Glide.with(binding.ivIcon).load(item.getIconUrl()).into(binding.ivIcon);
         binding.tvName.setText((CharSequence)item.getName());
      }

   }
}
