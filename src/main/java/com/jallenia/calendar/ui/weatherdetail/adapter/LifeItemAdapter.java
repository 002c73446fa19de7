/*
 * Binds each life-index entry as a key label followed by a colon and its value. The layout id
 * comes from the caller and must contain tvKey and tvValue.
 */
package com.jallenia.calendar.ui.weatherdetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.LifeIndexDetailBean;
import com.jallenia.calendar.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LifeItemAdapter extends BaseQuickAdapter<LifeIndexDetailBean.IndexListItem, BaseViewHolder> {

    public LifeItemAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, LifeIndexDetailBean.IndexListItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // setText returns the holder, which allows the chained call. A key "X" is displayed as
        // "X:".
        holder.setText(R.id.tvKey, item.getKey() + ":")
                .setText(R.id.tvValue, item.getValue());
    }
}
