/*
 * Binds keyword labels for the nested grid that JiemengGroupAdapter builds inside each group row
 * from that group's keyword list. A tap on a label reads this adapter's listener at that moment
 * and hands it the bound keyword, and the group adapter forwards it as onKeywordClick.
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

public final class JiemengKeywordAdapter extends BaseQuickAdapter<JiemengKeyword, BaseViewHolder> {
   private JiemengKeywordAdapter.OnKeywordClickListener listener;

   public JiemengKeywordAdapter(List<JiemengKeyword> listData) {
      super(R.layout.item_jiemeng_keyword, listData);
      Intrinsics.checkNotNullParameter(listData, "listData");
   }

   /**
    * Called from each label's click handler; with no listener set, the tap is ignored.
    */
   private static final void dispatchClick(JiemengKeywordAdapter this$0, JiemengKeyword $item, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($item, "$item");
      JiemengKeywordAdapter.OnKeywordClickListener l = this$0.listener;
      if (l != null) {
         l.onClick($item);
      }

   }

   public final void setListener(JiemengKeywordAdapter.OnKeywordClickListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   @Override
   protected void convert(BaseViewHolder holder, JiemengKeyword item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      // The keyword text is set on every bind, so a recycled label shows the current item.
      holder.setText(R.id.tv_keyword, (CharSequence)item.getKeyword());
      ((TextView)holder.getView(R.id.tv_keyword)).setOnClickListener((it) -> {
         dispatchClick(this, item, it);
      });
   }

   public interface OnKeywordClickListener {
      void onClick(JiemengKeyword item);
   }
}
