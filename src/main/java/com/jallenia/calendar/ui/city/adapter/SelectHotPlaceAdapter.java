/*
 * Binds each hot-place row by writing the place name and marking whether it is selected. How
 * selection shows depends on FeatureFlags.isAlternateStyle(): one style changes only the row's
 * alpha, the other swaps the background drawable and the text colour.
 */
package com.jallenia.calendar.ui.city.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.model.Place;
import com.jallenia.calendar.R;

import java.util.List;

import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;

public final class SelectHotPlaceAdapter extends BaseQuickAdapter<Place, BaseViewHolder> {
   public SelectHotPlaceAdapter(List<Place> listData) {
      // The row layout is fixed here; the list passed in becomes the adapter's data.
      super(R.layout.item_select_hot_place, listData);
      Intrinsics.checkNotNullParameter(listData, "listData");
   }

   @Override
   protected void convert(BaseViewHolder holder, Place item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      holder.setText(R.id.tv_place_name, item.getName());
      // The flag is read again on every bind, so rows bound later follow its current value.
      if (FeatureFlags.isAlternateStyle()) {
         // Selected places are dimmed instead of restyled
         if (item.isSelect()) {
            holder.itemView.setAlpha(0.5F);
         } else {
            // Alpha is reset explicitly because row views are recycled; a row that was dimmed
            // earlier would otherwise stay at 0.5.
            holder.itemView.setAlpha(1.0F);
         }
      } else if (item.isSelect()) {
         // Both the background and the text colour are set on each branch, so a recycled row never
         // keeps the other state's look.
         holder.setBackgroundResource(R.id.ll_hot_place_bg, R.drawable.bg_hot_place_selected);
         holder.setTextColor(R.id.tv_place_name, this.getContext().getResources().getColor(R.color.hot_place_text_selected));
      } else {
         holder.setBackgroundResource(R.id.ll_hot_place_bg, R.drawable.bg_hot_place_normal);
         holder.setTextColor(R.id.tv_place_name, this.getContext().getResources().getColor(R.color.hot_place_text_normal));
      }
   }
}
