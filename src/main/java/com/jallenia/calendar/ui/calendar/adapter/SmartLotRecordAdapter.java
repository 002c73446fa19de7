/*
 * Lists record entries, writing each model's index, time and qian values into tv_index, tv_time
 * and tv_qian through data binding.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemSmartLotRecordBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 解签记录
 */
public final class SmartLotRecordAdapter extends BaseQuickAdapter<SmartLotRecordModel, BaseDataBindingHolder<ItemSmartLotRecordBinding>> {
    public SmartLotRecordAdapter() {
        super(R.layout.item_smart_lot_record, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, SmartLotRecordModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A null binding leaves the row untouched, including any text left over from a recycled
        // use.
        ItemSmartLotRecordBinding dataBinding = (ItemSmartLotRecordBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvIndex.setText(item.getIndex());
            dataBinding.tvTime.setText(item.getTime());
            dataBinding.tvQian.setText(item.getQian());
        }
    }
}
