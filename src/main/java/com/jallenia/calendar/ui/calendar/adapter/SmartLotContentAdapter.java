/*
 * Binds the title and content of each entry into the two text views of item_smart_lot_content
 * through data binding. There is no other logic.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemSmartLotContentBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 签内容
 */
public final class SmartLotContentAdapter extends BaseQuickAdapter<SmartLotContentModel, BaseDataBindingHolder<ItemSmartLotContentBinding>> {
    public SmartLotContentAdapter() {
        super(R.layout.item_smart_lot_content, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, SmartLotContentModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A null binding skips the row, so a recycled view keeps its earlier title and content.
        ItemSmartLotContentBinding dataBinding = (ItemSmartLotContentBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvTitle.setText(item.getTitle());
            dataBinding.tvContent.setText(item.getContent());
        }
    }
}
