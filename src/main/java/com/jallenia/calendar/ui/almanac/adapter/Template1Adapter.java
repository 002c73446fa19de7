/*
 * Binds each content model to a row that has an icon and a nested vertical list of title and
 * content pairs. The nested RecyclerView is given its layout manager, a 20dp divider and a
 * Template1ChildAdapter only the first time the row is bound. Later binds of the recycled row
 * reuse that child adapter and only replace its list with the item's list.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemTemplate1Binding;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import unnamed.DisplayMetricsHelper;

public final class Template1Adapter extends BaseQuickAdapter<AlmanacContent1ChildModel, BaseDataBindingHolder<ItemTemplate1Binding>> {
   @Override
   protected void convert(BaseDataBindingHolder<ItemTemplate1Binding> holder, AlmanacContent1ChildModel item) {
      ItemTemplate1Binding dataBinding = holder.getDataBinding();
      if (dataBinding != null) {
         dataBinding.imageView.setImageResource(item.getIcon());
         RecyclerView recyclerView = dataBinding.recyclerView;
         // Turning off nested scrolling keeps the inner list from taking part in nested scrolling
         // with the outer list.
         recyclerView.setNestedScrollingEnabled(false);
         // A missing layout manager marks the row's first bind. Without this check every rebind
         // would add another divider decoration, so the spacing would grow each time the row is
         // recycled.
         if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext())
                  .size(DisplayMetricsHelper.dp2px(20))
                  .color(0)
                  .build());
            recyclerView.setAdapter(new Template1ChildAdapter());
         }

         RecyclerView.Adapter adapter = dataBinding.recyclerView.getAdapter();
         BaseQuickAdapter childAdapter;
         // The list is replaced only when the attached adapter is a Template1ChildAdapter; with
         // any other adapter the row keeps its old children.
         if (adapter instanceof Template1ChildAdapter) {
            childAdapter = (Template1ChildAdapter)adapter;
         } else {
            childAdapter = null;
         }

         if (childAdapter != null) {
            childAdapter.setList(item.getList());
         }
      }
   }

   public Template1Adapter() {
      super(R.layout.item_template_1, null);
   }
}
