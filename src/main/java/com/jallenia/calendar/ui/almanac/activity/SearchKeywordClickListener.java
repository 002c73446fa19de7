/*
 * Opens the detail page for a keyword tapped in the search results. It records an analytics event
 * and sends an intent for JiemengDetailActivity that carries the keyword's id under "jiemengId".
 */
package com.jallenia.calendar.ui.almanac.activity;

import android.content.Intent;

import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.calendar.ui.almanac.adapter.JiemengSearchKeywordAdapter;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Analytics;

public final class SearchKeywordClickListener implements JiemengSearchKeywordAdapter.OnKeywordClickListener {
    final JiemengSearchActivity activity;
    /**
     * At the one construction site shown, both fields hold the same search activity: one is the
     * intent context and the other starts it.
     */
    final JiemengSearchActivity hostActivity;

    SearchKeywordClickListener(JiemengSearchActivity activity, JiemengSearchActivity hostActivity) {
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onKeywordClick(JiemengKeyword item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Analytics.INSTANCE.onEvent("calendar_olive_dream");
        Intent intent = new Intent(activity, JiemengDetailActivity.class);
        intent.putExtra("jiemengId", item.getId());
        hostActivity.startActivity(intent);
    }
}
