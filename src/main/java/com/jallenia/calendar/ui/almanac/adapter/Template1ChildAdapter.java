/*
 * Fills each nested row with the content and title texts from its list model. Template1Adapter
 * creates one instance per outer row and replaces its list on every bind. A null binding leaves
 * the row unchanged.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemTemplate1ChildBinding;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildListModel;

public final class Template1ChildAdapter extends BaseQuickAdapter<AlmanacContent1ChildListModel, BaseDataBindingHolder<ItemTemplate1ChildBinding>> {
   @Override
   protected void convert(BaseDataBindingHolder<ItemTemplate1ChildBinding> holder, AlmanacContent1ChildListModel item) {
      ItemTemplate1ChildBinding dataBinding = holder.getDataBinding();
      if (dataBinding != null) {
         dataBinding.contentText.setText(item.getContent());
         dataBinding.titleText.setText(item.getTitle());
      }
   }

   public Template1ChildAdapter() {
      super(R.layout.item_template_1_child, null);
   }
}
