/*
 * Opens the detail page for a tapped keyword on the group page by recording an analytics event,
 * building an intent for JiemengDetailActivity with the keyword's id under the "jiemengId" extra,
 * and starting it.
 */
package com.jallenia.calendar.ui.almanac.activity;

import android.content.Intent;

import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.calendar.ui.almanac.adapter.JiemengGroupKeywordAdapter;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Analytics;

public final class GroupKeywordClickListener implements JiemengGroupKeywordAdapter.OnKeywordClickListener {
    final JiemengGroupActivity activity;
    /**
     * The only construction site shown passes the same activity twice: the first field is the
     * intent's context, the second launches it.
     */
    final JiemengGroupActivity hostActivity;

    GroupKeywordClickListener(JiemengGroupActivity activity, JiemengGroupActivity hostActivity) {
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    @Override
    public  void onClick(JiemengKeyword item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Analytics.INSTANCE.onEvent("calendar_olive_dream");
        Intent intent = new Intent(activity, JiemengDetailActivity.class);
        intent.putExtra("jiemengId", item.getId());
        hostActivity.startActivity(intent);
    }
}
