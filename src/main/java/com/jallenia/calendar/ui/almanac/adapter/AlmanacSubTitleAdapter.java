/*
 * Shows subtitle strings as vertical labels, one character per line, and highlights one row chosen
 * by position. The selected index lives in the adapter, and changing it rebinds every row so the
 * old highlight is cleared and the new one drawn.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemAlmanacSubtitleBinding;

import kotlin.collections.CollectionsKt;
import com.jallenia.base.extension.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AlmanacSubTitleAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemAlmanacSubtitleBinding>> {
   /**
    * Index of the highlighted row; it starts at 0, so the first row is highlighted until a caller
    * sets another.
    */
   private int selectedPosition;

   public AlmanacSubTitleAdapter() {
      super(R.layout.item_almanac_subtitle);
   }

   public final void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
      this.notifyDataSetChanged();
   }

   @Override
   protected void convert(BaseDataBindingHolder<ItemAlmanacSubtitleBinding> holder, String item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ItemAlmanacSubtitleBinding binding = (ItemAlmanacSubtitleBinding)holder.getDataBinding();
      if (binding != null) {
         // Splits the string into characters and joins them with newlines with no length limit, so
         // "ab" becomes "a", a newline, then "b".
         binding.tvSubtitle.setText(CollectionsKt.joinToString(StringsKt.toList(item), "\n", "", "", -1, "...", null));
         // Compared with the layout position, so an index outside the list highlights no row; 0
         // and 4 are View.VISIBLE and View.INVISIBLE, which keeps the indicator's space either
         // way.
         if (this.selectedPosition == holder.getLayoutPosition()) {
            binding.tvSubtitle.setTextColor(Extension_ResourceKt.getResColor(R.color.almanac_subtitle_selected));
            binding.viewIndicator.setVisibility(0);
         } else {
            binding.tvSubtitle.setTextColor(Extension_ResourceKt.getResColor(R.color.almanac_subtitle_normal));
            binding.viewIndicator.setVisibility(4);
         }
      }

   }
}
