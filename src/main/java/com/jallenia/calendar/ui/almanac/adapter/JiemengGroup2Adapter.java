/*
 * Binds a list of sub-groups, each shown as a name with an icon picked by matching that name
 * against fixed labels, and reports a tap on a row to one registered listener. The list is passed
 * in at construction and the null check rejects null. Each row's container sends clicks through a
 * static helper that reads the listener when the tap happens, so a listener set after binding
 * still receives taps on rows already shown.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.model.JiemengGroup;
import com.jallenia.calendar.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JiemengGroup2Adapter extends BaseQuickAdapter<JiemengGroup, BaseViewHolder> {
   /**
    * Single listener; null until setListener is called, and taps before then are dropped.
    */
   private JiemengGroup2Adapter.OnGroupClickListener listener;

   public JiemengGroup2Adapter(List<JiemengGroup> listData) {
      super(R.layout.item_jiemeng_group2, listData);
      Intrinsics.checkNotNullParameter(listData, "listData");
   }

   /**
    * Reads the field on every tap instead of capturing the listener, so replacing it through
    * setListener takes effect for rows already on screen.
    */
   private static final void dispatchClick(JiemengGroup2Adapter this$0, JiemengGroup $item, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($item, "$item");
      JiemengGroup2Adapter.OnGroupClickListener l = this$0.listener;
      if (l != null) {
         l.onClick($item);
      }

   }

   public final void setListener(JiemengGroup2Adapter.OnGroupClickListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   @Override
   protected void convert(BaseViewHolder holder, JiemengGroup item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      holder.setText(R.id.tv_name, (CharSequence)item.getName());
      String name = item.getName();
      // An icon is set on every path, null and unmatched names included, so a recycled row never
      // shows the previous item's icon.
      if (name != null) {
         switch(name) {
         case "其他":
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_jiemeng_other);
            break;
         case "动物":
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_jiemeng_animal);
            break;
         case "建筑":
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_jiemeng_building);
            break;
         case "植物":
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_jiemeng_plant);
            break;
         case "活动":
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_jiemeng_activity);
            break;
         case "物品":
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_jiemeng_object);
            break;
         case "生活":
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_jiemeng_life);
            break;
         case "自然":
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_jiemeng_nature);
            break;
         case "鬼神":
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_jiemeng_ghost);
            break;
         case "孕妇解梦":
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_jiemeng_pregnant);
            break;
         case "梦的百科":
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_jiemeng_encyclopedia);
            break;
         // Any name outside the listed labels gets the default icon.
         default:
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_jiemeng_default);
            break;
         }
      } else {
         holder.setImageResource(R.id.iv_icon, R.drawable.ic_jiemeng_default);
      }

      ((LinearLayout)holder.getView(R.id.ll_item)).setOnClickListener((it) -> {
         // The lambda captures this row's item, so each rebind replaces the handler with one for
         // the current item.
         dispatchClick(this, item, it);
      });
   }

   public interface OnGroupClickListener {
      void onClick(JiemengGroup item);
   }
}
