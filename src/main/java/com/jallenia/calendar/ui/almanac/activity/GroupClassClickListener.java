/*
 * Handles a tap on a class item in the group page by storing the tapped position as the selected
 * index on the activity's view model and then asking that view model to update its class list.
 */
package com.jallenia.calendar.ui.almanac.activity;

import com.jallenia.base.data.model.JiemengClass;
import com.jallenia.calendar.ui.almanac.adapter.JiemengClassAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class GroupClassClickListener implements JiemengClassAdapter.ItemClickListener {
    final JiemengGroupActivity activity;

    GroupClassClickListener(JiemengGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(JiemengClass item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // 更新选中态
        JiemengGroupActivity.viewModelOf(activity).setMJiemengClassSelectIndex(position);
        JiemengGroupActivity.viewModelOf(activity).updateJiemengClassList();
    }
}
