/*
 * Shows each string in the tv_taboo_item view, using the child layout that TabooGroupAdapter
 * chooses by mode and passes in; the mode is kept in a field.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.calendar.R;

import java.util.List;

public final class TabooChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
   private int mode;

   @Override
   protected void convert(BaseViewHolder holder, String item) {
      holder.setText(R.id.tv_taboo_item, item);
   }

   public TabooChildAdapter(int layoutResId, int mode, List<String> data) {
      super(layoutResId, data);
      this.mode = mode;
   }
}
