/*
 * Puts each string into a row's tv_text view; the constructor hands the base adapter layout id 0
 * and a null list.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.calendar.R;

public final class NewLunarSignPoemsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
   @Override
   protected void convert(BaseViewHolder holder, String item) {
      holder.setText(R.id.tv_text, item);
   }

   protected NewLunarSignPoemsAdapter() {
      super(0, null);
   }
}
