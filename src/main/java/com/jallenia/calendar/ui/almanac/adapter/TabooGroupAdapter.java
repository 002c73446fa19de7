/*
 * Shows groups of yi or ji items, each with a name, an icon and a three-column grid of child
 * strings. Each group's children are taken from childLists at that group's position in the adapter
 * data, so the two lists must stay aligned in order and length. Mode 0 picks the yi child layout
 * and a tinted background, and any other mode picks the ji layout. Tapping a child opens
 * ShouldAvoidDetailsActivity, passing the child text as "key" and whether mode is 0 as "isYi".
 */
package com.jallenia.calendar.ui.almanac.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.ExpandGroupData;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.almanac.activity.ShouldAvoidDetailsActivity;

import java.util.List;

import unnamed.FeatureFlags;
import kotlin.collections.CollectionsKt;

public final class TabooGroupAdapter extends BaseQuickAdapter<ExpandGroupData, BaseViewHolder> {
   /**
    * Parallel to the group data: entry i holds the children of group i. It stays null when the
    * constructor receives null.
    */
   private List<List<String>> childLists;
   // 0 shows the "yi" (suitable) groups, anything else the "ji" (avoid) groups
   private int mode;

   private static void onChildItemClick(TabooGroupAdapter groupAdapter, ExpandGroupData item, BaseQuickAdapter adapter, View view, int position) {
      List<List<String>> childLists = groupAdapter.childLists;
      List<String> children;
      String child;
      // The group index comes from getItemPosition(item) rather than from the holder, so it
      // follows the group object the child grid was built for.
      if (childLists != null && (children = childLists.get(groupAdapter.getItemPosition(item))) != null) {
         child = children.get(position);
      } else {
         child = null;
      }

      // String.valueOf(null) yields the text "null", so when there are no child lists the activity
      // receives "null" as the key, not a missing extra.
      String key = String.valueOf(child);
      boolean IsYi = false;
      if (groupAdapter.mode == 0) {
         IsYi = true;
      }
      Intent intent = new Intent(groupAdapter.getContext(), ShouldAvoidDetailsActivity.class);
      intent.putExtra("key", key);
      intent.putExtra("isYi", IsYi);
      groupAdapter.getContext().startActivity(intent);
   }

   @Override
   protected void convert(BaseViewHolder holder, ExpandGroupData item) {
      LinearLayout groupLayout = holder.getView(R.id.ll_taboo_group);
      ImageView iconView = holder.getView(R.id.iv_taboo_icon);
      TextView nameView = holder.getView(R.id.tv_taboo_name);
      RecyclerView childRecyclerView = holder.getView(R.id.rv_taboo_child);
      int childLayoutId;
      if (this.mode == 0) {
         // The background is set only when the flag is off; when it is on, the row keeps whatever
         // background the layout or a previous bind left.
         if (!FeatureFlags.isEnabled()) {
            groupLayout.setBackgroundColor(Color.parseColor("#FFFBFB"));
         }

         childLayoutId = R.layout.item_taboo_child_yi;
      } else {
         if (!FeatureFlags.isEnabled()) {
            groupLayout.setBackgroundColor(-1);
         }

         childLayoutId = R.layout.item_taboo_child_ji;
      }

      // A null name or icon leaves the view unchanged, so a recycled row can still show the
      // previous group's name or icon.
      if (item.getName() != null) {
         nameView.setText(item.getName());
      }

      Integer icon = item.getIcon();
      if (icon != null) {
         iconView.setBackgroundResource(icon);
      }

      // A new layout manager and a new child adapter are created on every bind, which replaces
      // whatever a recycled row held before.
      childRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
      List<List<String>> childLists = this.childLists;
      List<String> children = childLists != null ? childLists.get(this.getItemPosition(item)) : null;
      // A missing child list shows an empty grid instead of failing.
      if (children == null) children = CollectionsKt.emptyList();

      TabooChildAdapter childAdapter = new TabooChildAdapter(childLayoutId, this.mode, children);
      childRecyclerView.setAdapter(childAdapter);
      // The lambda captures this group item, and the child click position indexes into that
      // group's child list.
      childAdapter.setOnItemClickListener((adapter, view, position) -> onChildItemClick(this, item, adapter, view, position));
   }

   /**
    * A null childLists leaves the field null, so every grid is empty and clicks send "null" as the
    * key.
    */
   public TabooGroupAdapter(int layoutResId, int mode, List<ExpandGroupData> data, List<List<String>> childLists) {
      super(layoutResId, data);
      if (childLists != null) {
         this.childLists = childLists;
      }

      this.mode = mode;
   }
}
