/*
 * Renders titled sections, each holding its own nested four-column grid of places, and forwards a
 * tap on any place to the ChooseCityListener given at construction. The nested RecyclerView gets
 * its layout manager, decoration and ChooseCityChildAdapter on the first bind of each recycled
 * row. Later binds only swap in the new section's place list.
 */
package com.jallenia.calendar.ui.my.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.base.data.model.Place;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemChooseCityBinding;
import com.jallenia.calendar.view.decoration.GridDividerItemDecoration;

import unnamed.ChooseCityListener;
import kotlin.collections.CollectionsKt;
import unnamed.DisplayMetricsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseCityAdapter extends BaseQuickAdapter<ChooseCityModel, BaseDataBindingHolder<ItemChooseCityBinding>> {
   private final ChooseCityListener listener;

   public ChooseCityAdapter(ChooseCityListener l) {
      super(R.layout.item_choose_city);
      Intrinsics.checkNotNullParameter(l, "l");
      this.listener = l;
   }

   /**
    * Looks up the tapped place in the child adapter created with that row. getOrNull yields null
    * for an out-of-range position, so such a tap is dropped instead of throwing.
    */
   private static final void onChildItemClick(ChooseCityChildAdapter $chooseCityChildAdapter, ChooseCityAdapter this$0, BaseQuickAdapter adapter, View view, int position) {
      Intrinsics.checkNotNullParameter($chooseCityChildAdapter, "$chooseCityChildAdapter");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
      Place place = (Place)CollectionsKt.getOrNull($chooseCityChildAdapter.getData(), position);
      if (place != null) {
         this$0.listener.onCityClick(place);
      }

   }

   @Override
   protected void convert(BaseDataBindingHolder holder, ChooseCityModel item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ItemChooseCityBinding mDataBinding = (ItemChooseCityBinding)holder.getDataBinding();
      if (mDataBinding != null) {
         mDataBinding.tvTitle.setText(item.getTitle());
         RecyclerView recyclerView = mDataBinding.rvCity;
         // A null layout manager marks the first bind of this holder. Without the check, every
         // rebind would stack another item decoration and replace the child adapter and its click
         // listener.
         if (recyclerView.getLayoutManager() == null) {
            // Nested scrolling is turned off so the inner grid does not take part in nested
            // scrolling with the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            // Four spans; orientation 1 is StaggeredGridLayoutManager.VERTICAL.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, 1));
            recyclerView.addItemDecoration(new GridDividerItemDecoration(DisplayMetricsHelper.dp2px(14), DisplayMetricsHelper.dp2px(18), 0));
            ChooseCityChildAdapter chooseCityChildAdapter = new ChooseCityChildAdapter();
            recyclerView.setAdapter(chooseCityChildAdapter);
            chooseCityChildAdapter.setOnItemClickListener((adapter, view, position) -> ChooseCityAdapter.onChildItemClick(chooseCityChildAdapter, this, adapter, view, position));
         }

         ChooseCityChildAdapter childAdapter = null;
         // The adapter is read back from the view because the local above exists only on the first
         // bind. If it is not a ChooseCityChildAdapter, the list is left unchanged.
         RecyclerView.Adapter adapter = mDataBinding.rvCity.getAdapter();
         if (adapter instanceof ChooseCityChildAdapter) {
            childAdapter = (ChooseCityChildAdapter)adapter;
         }

         if (childAdapter != null) {
            childAdapter.setList(item.getList());
         }
      }

   }
}
