/*
 * Renders a two-kind list. Type 1 rows are groups with a header, an icon chosen by name and a
 * nested grid of keywords. Type 2 rows host a 4-column grid of sub-groups from a separate list.
 * Taps on a group's more label, on a sub-group or on a keyword all reach one
 * OnGroupActionListener, read when the tap happens. The first group row can also host an ad view
 * held by the adapter. setSubGroups must run before a type 2 row binds, because that row reads the
 * list only when it is bound.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.model.JiemengGroup;
import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.base.util.ViewUtil;
import com.jallenia.calendar.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdInfo;
import kotlin.jvm.internal.Intrinsics;

public final class JiemengGroupAdapter extends BaseMultiItemQuickAdapter<JiemengGroup, BaseViewHolder> {
   /**
    * Shared by both nested adapters' callbacks; null until set, in which case taps are dropped.
    */
   private JiemengGroupAdapter.OnGroupActionListener listener;
   /**
    * Ad shown in the first group row; clearAdHolder nulls it, which stops later binds from
    * attaching it but does not detach a view already added.
    */
   private AdInfo adHolder;
   /**
    * Starts empty, so a type 2 row bound before setSubGroups shows an empty grid.
    */
   private List<JiemengGroup> subGroups = (List)(new ArrayList());

   public JiemengGroupAdapter(List<JiemengGroup> data) {
      super(data);
      // Type 1 uses the group layout and type 2 the sub-group layout; convert switches on the same
      // two values.
      this.addItemType(1, R.layout.item_jiemeng_group);
      this.addItemType(2, R.layout.item_jiemeng_sub_group);
   }

   private static final void dispatchClick(JiemengGroupAdapter this$0, JiemengGroup $item, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($item, "$item");
      JiemengGroupAdapter.OnGroupActionListener l = this$0.listener;
      if (l != null) {
         l.onGroupClick($item);
      }

   }

   public final void setListener(JiemengGroupAdapter.OnGroupActionListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   /**
    * Replaces the list without notifying, so visible type 2 rows keep the old grid until they are
    * rebound.
    */
   public final void setSubGroups(List<JiemengGroup> subGroups) {
      Intrinsics.checkNotNullParameter(subGroups, "<set-?>");
      this.subGroups = subGroups;
   }

   public final void bindSubGroups(BaseViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // A fresh nested adapter and layout manager are built on every bind, so a recycled row
      // always shows the current subGroups.
      JiemengGroup2Adapter adapter = new JiemengGroup2Adapter(this.subGroups);
      adapter.setListener((JiemengGroup2Adapter.OnGroupClickListener)(new JiemengGroup2Adapter.OnGroupClickListener() {
         @Override
         public void onClick(JiemengGroup item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Forwarded as a group click, so a sub-group tap and a group's more tap look the same
            // to the caller.
            JiemengGroupAdapter.OnGroupActionListener l = JiemengGroupAdapter.this.listener;
            if (l != null) {
               l.onGroupClick(item);
            }

         }
      }));
      RecyclerView rv = (RecyclerView)holder.getView(R.id.rv_groups);
      rv.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.getContext(), 4)));
      rv.setAdapter((RecyclerView.Adapter)adapter);
   }

   public final void clearAdHolder() {
      this.adHolder = null;
   }

   public final void bindGroup(BaseViewHolder holder, JiemengGroup item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      holder.setText(R.id.tv_group_name, item.getName());
      LinearLayout adContainer = (LinearLayout)holder.getView(R.id.ll_ad_container);
      // only the first group hosts the ad view
      if (holder.getBindingAdapterPosition() == 0) {
         AdInfo h = this.adHolder;
         if (h != null) {
            // The ad view is detached from its earlier parent before it is added, because adding a
            // view that still has a parent throws.
            adContainer.removeAllViews();
            ViewUtil viewUtil = ViewUtil.INSTANCE;
            viewUtil.removeFromParent(h.getAdView());
            adContainer.addView(h.getAdView());
            viewUtil.show(adContainer);
         }
      } else {
         // 8 is View.GONE, so rows after the first give no space to the ad slot.
         adContainer.setVisibility(8);
      }

      // The group named 热门解梦 hides its more label (8 hides it, 0 shows it), so only other groups
      // can fire onGroupClick from this row.
      if (Intrinsics.areEqual(item.getName(), "热门解梦")) {
         ((TextView)holder.getView(R.id.tv_more)).setVisibility(8);
      } else {
         ((TextView)holder.getView(R.id.tv_more)).setVisibility(0);
      }

      String name = item.getName();
      if (name != null) {
         switch(name) {
         case "人物":
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_person);
            break;
         case "其他":
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_other);
            break;
         case "动物":
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_animal);
            break;
         case "建筑":
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_building);
            break;
         case "植物":
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_plant);
            break;
         case "活动":
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_activity);
            break;
         case "物品":
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_object);
            break;
         case "生活":
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_life);
            break;
         case "自然":
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_nature);
            break;
         case "鬼神":
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_ghost);
            break;
         case "孕妇解梦":
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_pregnant);
            break;
         case "梦的百科":
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_encyclopedia);
            break;
         case "热门解梦":
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_hot);
            break;
         // Unknown names, and null below, fall back to the same icon as 热门解梦.
         default:
            holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_hot);
            break;
         }
      } else {
         holder.setImageResource(R.id.iv_group_icon, R.drawable.ic_group_hot);
      }

      // The keyword list is passed straight into the nested adapter, whose constructor check
      // throws on null.
      JiemengKeywordAdapter adapter = new JiemengKeywordAdapter(item.getKeywordList());
      adapter.setListener((JiemengKeywordAdapter.OnKeywordClickListener)(new JiemengKeywordAdapter.OnKeywordClickListener() {
         @Override
         public void onClick(JiemengKeyword item) {
            Intrinsics.checkNotNullParameter(item, "item");
            JiemengGroupAdapter.OnGroupActionListener l = JiemengGroupAdapter.this.listener;
            if (l != null) {
               l.onKeywordClick(item);
            }

         }
      }));
      ((TextView)holder.getView(R.id.tv_more)).setOnClickListener((it) -> {
         dispatchClick(this, item, it);
      });
      RecyclerView rvKeywords = (RecyclerView)holder.getView(R.id.rv_keywords);
      // The groups 孕妇解梦 and 梦的百科 use 2 columns and every other group uses 3, chosen on each bind
      // because holders are reused across groups.
      if (!Intrinsics.areEqual(item.getName(), "孕妇解梦") && !Intrinsics.areEqual(item.getName(), "梦的百科")) {
         rvKeywords.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.getContext(), 3)));
      } else {
         rvKeywords.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.getContext(), 2)));
      }

      rvKeywords.setAdapter((RecyclerView.Adapter)adapter);
   }

   @Override
   protected void convert(BaseViewHolder holder, JiemengGroup item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      // Types other than 1 and 2 match no case and leave the row unbound.
      switch(item.getItemType()) {
      case 1:
         this.bindGroup(holder, item);
         break;
      case 2:
         this.bindSubGroups(holder);
      }

   }

   /**
    * onGroupClick fires for a group's more label and for any sub-group tap; onKeywordClick fires
    * for keyword taps in any group row.
    */
   public interface OnGroupActionListener {
      void onGroupClick(JiemengGroup group);

      void onKeywordClick(JiemengKeyword keyword);
   }
}
