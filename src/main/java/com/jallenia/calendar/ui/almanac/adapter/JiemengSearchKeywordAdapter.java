/*
 * Binds keyword items to RecyclerView rows, putting each keyword's text into the row's text view
 * and sending taps on that view to one optional listener. The listener field is read when the tap
 * happens, not when the row is bound, so a listener set or replaced after binding still receives
 * clicks; while it is null, taps do nothing.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.calendar.R;

import java.util.List;

public final class JiemengSearchKeywordAdapter extends BaseQuickAdapter<JiemengKeyword, BaseViewHolder> {
   private OnKeywordClickListener listener;

   private static void onKeywordItemClick(JiemengSearchKeywordAdapter adapter, JiemengKeyword item, View view) {
      OnKeywordClickListener listener = adapter.listener;
      if (listener != null) {
         listener.onKeywordClick(item);
      }
   }

   public void setOnKeywordClickListener(OnKeywordClickListener listener) {
      this.listener = listener;
   }

   @Override
   protected void convert(BaseViewHolder holder, JiemengKeyword item) {
      holder.setText(R.id.tv_keyword, item.getKeyword());
      // The lambda captures the item bound at this moment, so a recycled row reports the keyword
      // it was most recently bound to.
      holder.getView(R.id.tv_keyword).setOnClickListener(v -> onKeywordItemClick(this, item, v));
   }

   public JiemengSearchKeywordAdapter(List<JiemengKeyword> listData) {
      super(R.layout.item_jiemeng_search_keyword, listData);
   }

   public interface OnKeywordClickListener {
      void onKeywordClick(JiemengKeyword keyword);
   }
}
