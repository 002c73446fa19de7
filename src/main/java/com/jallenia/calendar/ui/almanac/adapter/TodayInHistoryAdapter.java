/*
 * Binds one TodayInHistoryBean per row of a single-layout list, writing its date to tv_date and
 * its title to tv_title, with 年 appended to the date only while FeatureFlags.isYearSuffixEnabled()
 * returns true.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.TodayInHistoryBean;
import com.jallenia.calendar.R;

import java.util.List;

import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;

public final class TodayInHistoryAdapter extends BaseQuickAdapter<TodayInHistoryBean, BaseViewHolder> {

    public TodayInHistoryAdapter(int i, List<TodayInHistoryBean> list) {
        super(i, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayInHistoryBean item) {
        Intrinsics.checkNotNullParameter(helper, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The flag is read on every bind, so a date of 1949 shows as 1949年 when it is true and as
        // 1949 when it is false.
        if (FeatureFlags.isYearSuffixEnabled()) {
            helper.setText(R.id.tv_date, item.getDate() + "年");
        } else {
            helper.setText(R.id.tv_date, item.getDate());
        }
        helper.setText(R.id.tv_title, item.getTitle());
    }

}
