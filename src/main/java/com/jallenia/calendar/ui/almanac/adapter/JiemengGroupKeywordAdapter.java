/*
 * Binds a flat list of keyword labels and reports a tap on any label to one listener, which is
 * read when the tap happens, so it can be set after binding. The list is given at construction and
 * the null check rejects null. Its code matches JiemengKeywordAdapter apart from the layout it
 * inflates.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.calendar.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JiemengGroupKeywordAdapter extends BaseQuickAdapter<JiemengKeyword, BaseViewHolder> {
   /**
    * Null until setListener is called; taps before then do nothing.
    */
   private JiemengGroupKeywordAdapter.OnKeywordClickListener listener;

   public JiemengGroupKeywordAdapter(List<JiemengKeyword> listData) {
      super(R.layout.item_jiemeng_group_keyword, listData);
      Intrinsics.checkNotNullParameter(listData, "listData");
   }

   private static final void dispatchClick(JiemengGroupKeywordAdapter this$0, JiemengKeyword $item, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($item, "$item");
      JiemengGroupKeywordAdapter.OnKeywordClickListener l = this$0.listener;
      if (l != null) {
         l.onClick($item);
      }

   }

   public final void setListener(JiemengGroupKeywordAdapter.OnKeywordClickListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   @Override
   protected void convert(BaseViewHolder holder, JiemengKeyword item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      holder.setText(R.id.tv_keyword, (CharSequence)item.getKeyword());
      ((TextView)holder.getView(R.id.tv_keyword)).setOnClickListener((it) -> {
         // The handler sits on the text view itself and captures this row's item, so each rebind
         // points it at the current keyword.
         dispatchClick(this, item, it);
      });
   }

   public interface OnKeywordClickListener {
      void onClick(JiemengKeyword item);
   }
}
