/*
 * Renders sections of a menu page. Each section has an optional title, an optional "more" button
 * and a nested four-column grid of entries. A "more" tap reports the whole section model to the
 * MyItemListener, and a grid tap reports the single MyItemModel at that position. The nested grid
 * is set up once per recycled row and refilled on every bind.
 */
package com.jallenia.calendar.ui.my.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemMyBinding;
import com.jallenia.calendar.view.decoration.GridSpacingItemDecoration;

import kotlin.collections.CollectionsKt;
import unnamed.DisplayMetricsHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MyItemListener;

public final class MyAdapter extends BaseQuickAdapter<MyItemListModel, BaseDataBindingHolder<ItemMyBinding>> {
   private final MyItemListener listener;

   public MyAdapter(MyItemListener l) {
      super(R.layout.item_my);
      Intrinsics.checkNotNullParameter(l, "l");
      this.listener = l;
   }

   /**
    * Reports the section that was bound when this row's listener was last set.
    */
   private static final void onMoreClick(MyAdapter this$0, MyItemListModel $item, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($item, "$item");
      this$0.listener.onMoreClick($item);
   }

   private static final void onChildItemClick(MyChildAdapter $myChildAdapter, MyAdapter this$0, BaseQuickAdapter adapter, View view, int position) {
      Intrinsics.checkNotNullParameter($myChildAdapter, "$myChildAdapter");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
      // getOrNull returns null for an out-of-range position, so such a tap is ignored instead of
      // throwing.
      MyItemModel myItemModel = (MyItemModel)CollectionsKt.getOrNull($myChildAdapter.getData(), position);
      if (myItemModel != null) {
         this$0.listener.onItemClick(myItemModel);
      }

   }

   @Override
   protected void convert(BaseDataBindingHolder holder, MyItemListModel item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ItemMyBinding mDataBinding = (ItemMyBinding)holder.getDataBinding();
      if (mDataBinding != null) {
         // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
         mDataBinding.more.setVisibility(item.getShowMore() ? View.VISIBLE : View.GONE);
         // An empty title hides the title view entirely instead of leaving a blank line.
         mDataBinding.tvTitle.setVisibility(item.getTitle().length() > 0 ? View.VISIBLE : View.GONE);
         mDataBinding.tvTitle.setText(item.getTitle());

         // A new listener is set on every bind so it captures the current item. Otherwise a
         // recycled row would report the section it showed before.
         mDataBinding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               MyAdapter.onMoreClick(MyAdapter.this, item, it);
            }
         });
         RecyclerView recyclerView = mDataBinding.rvItems;
         // A null layout manager means this holder's first bind. Rebinds skip setup so decorations
         // do not pile up.
         if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, 1));
            // The span count 4 is passed to both the layout manager and the spacing decoration, so
            // the two must change together.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DisplayMetricsHelper.dp2px(12), false, false));
            MyChildAdapter myChildAdapter = new MyChildAdapter();
            recyclerView.setAdapter(myChildAdapter);
            myChildAdapter.setOnItemClickListener((adapter, view, position) -> MyAdapter.onChildItemClick(myChildAdapter, this, adapter, view, position));
         }

         MyChildAdapter childAdapter = null;
         // Read back from the view because the local child adapter above exists only on the first
         // bind.
         RecyclerView.Adapter adapter = mDataBinding.rvItems.getAdapter();
         if (adapter instanceof MyChildAdapter) {
            childAdapter = (MyChildAdapter)adapter;
         }

         if (childAdapter != null) {
            childAdapter.setList(item.getList());
         }
      }

   }
}
