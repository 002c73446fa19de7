/*
 * Puts each string into the tv_text view of a grid cell; TimeAvoidDetailsAdapter uses it for both
 * its yi and ji grids.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.calendar.R;

import java.util.List;

public final class TimeAvoidShouldAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
   @Override
   protected void convert(BaseViewHolder holder, String item) {
      holder.setText(R.id.tv_text, item);
   }

   public TimeAvoidShouldAdapter(int layoutResId, List<String> data) {
      super(layoutResId, data);
   }
}
