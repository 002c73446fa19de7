/*
 * Puts each string into the tv_text view of a row built from the layout id passed in, with no
 * click handling or styling.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.calendar.R;

import java.util.List;

public final class NewLunarFierceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
   @Override
   protected void convert(BaseViewHolder holder, String item) {
      holder.setText(R.id.tv_text, item);
   }

   public NewLunarFierceAdapter(int layoutResId, List<String> data) {
      super(layoutResId, data);
   }
}
