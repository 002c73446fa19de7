/*
 * Scroll listener that, once scrolling goes idle or scheduleVisibleCheck runs, walks the visible
 * positions of the CalendarAdapter's data. For each card row not yet loaded, it asks the host
 * AdHost context to start a feed ad in that row's card_container. Checks are posted through a
 * main-looper Handler, so they run on the main thread after the current pass. The per-item
 * loadingState on CalendarItemData is the state shared with the adapter that prevents repeat
 * requests.
 */
package com.jallenia.calendar.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.config.ProjectConfig;
import com.jallenia.calendar.R;
import com.jallenia.calendar.base.AdHost;
import com.jallenia.calendar.data.CalendarItemData;
import com.jallenia.calendar.ui.calendar.adapter.CalendarAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the feed ad of a card row (item type 1) only once the row is on screen: after the list
 * stops scrolling, and whenever scheduleVisibleCheck is called. A row is requested once
 * (loadingState 0 -> 1); the adapter resets the state to 0 when it clears the card for members.
 * Members get no ads.
 */
public final class AdItemVisibleScrollLoadListener extends RecyclerView.OnScrollListener {

    private static final int ITEM_TYPE_CARD = 1;

    private final Context context;
    private final CalendarAdapter adapter;
    /**
     * The main looper is used so a check always runs on the UI thread, whatever thread scheduled
     * it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance lets removeCallbacks find and drop a pending post.
     */
    private final Runnable visibleCheck = this::checkVisibleItems;

    public AdItemVisibleScrollLoadListener(Context context, CalendarAdapter adapter) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * Runs one check on the next main-loop pass; repeated calls before then collapse into one.
     */
    public final void scheduleVisibleCheck() {
        handler.removeCallbacks(visibleCheck);
        handler.post(visibleCheck);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state schedules a check, so nothing is requested while the list is still
        // being dragged or flung.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scheduleVisibleCheck();
        }
    }

    private void checkVisibleItems() {
        // The member flag is read on every check, so becoming a member stops new requests without
        // removing the listener.
        if (adapter == null || !ProjectConfig.INSTANCE.getConfig().isNotMember()) {
            return;
        }
        // Only an AdHost can start the ad; with any other context, every check does nothing.
        if (!(context instanceof AdHost)) {
            return;
        }
        // The list view is taken from the adapter rather than from a scroll callback, because
        // scheduleVisibleCheck can run without one.
        RecyclerView recyclerView = adapter.getRecyclerViewOrNull();
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        List<CalendarItemData<?>> data = adapter.getData();
        // The loop stops at the end of the data even if the layout reports more visible positions.
        for (int position = first; position <= last && position < data.size(); position++) {
            CalendarItemData<?> item = data.get(position);
            if (item.getItemType() != ITEM_TYPE_CARD || item.getLoadingState() != 0) {
                continue;
            }
            // A row counted as visible but without a view or a card_container keeps state 0 and is
            // retried on the next check.
            View itemView = layoutManager.findViewByPosition(position);
            ViewGroup container = itemView == null ? null : (ViewGroup) itemView.findViewById(R.id.card_container);
            if (container == null) {
                continue;
            }
            // The state is set before the request so that a check running during the load skips
            // this row. The three callbacks ignore their arguments, so success or failure never
            // changes the state again.
            item.setLoadingState(1);
            ((AdHost) context).startAdFeed(container,
                    adInfo -> Unit.INSTANCE,
                    (adInfo, ecpm, ecpmLevel) -> Unit.INSTANCE,
                    () -> Unit.INSTANCE);
        }
    }
}
