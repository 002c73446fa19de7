/*
 * Shows an almanac for one day as a horizontal strip of section subtitles above a vertical list of
 * content sections, and keeps the two in step. initVar reads the timestamp and keyword extras and
 * hands them to AlmanacViewModel, and loadData asks it to fetch. initDataObserver fills both
 * adapters from its LiveData and, once content arrives, jumps to the first section whose title
 * contains the keyword. Tapping a subtitle smooth-scrolls the content to the matching section, and
 * scrolling the content moves the subtitle highlight. smoothScroller is created in initView and
 * must exist before any subtitle tap.
 */
package com.jallenia.calendar.ui.almanac.activity;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityAlmanacBinding;
import com.jallenia.calendar.ui.almanac.adapter.AlmanacContentAdapter;
import com.jallenia.calendar.ui.almanac.adapter.AlmanacSubTitleAdapter;
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel;
import com.jallenia.calendar.ui.almanac.viewmodel.AlmanacViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.DisplayMetricsHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class AlmanacActivity extends AdBaseActivity<AlmanacViewModel, ActivityAlmanacBinding> {
    private final AlmanacSubTitleAdapter subTitleAdapter = new AlmanacSubTitleAdapter();
    private final AlmanacContentAdapter contentAdapter = new AlmanacContentAdapter();
    /**
     * Never null after initVar, because a missing extra is replaced with an empty string there.
     */
    private String keywords;
    /**
     * Assigned only in initView; reading it before that throws through
     * throwUninitializedPropertyAccessException.
     */
    private LinearSmoothScroller smoothScroller;

    private static final void onBackClick(AlmanacActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    /**
     * Looks up the tapped subtitle, finds the first content item whose title contains it
     * (case-sensitive), and smooth-scrolls there. An out-of-range position gives null from
     * getOrNull and does nothing, and no match leaves targetIndex at -1, which also does nothing.
     * Example: subtitle "X" with content titles ["A", "XB", "X"] stops at index 1, not 2.
     */
    private static final void onSubTitleItemClick(AlmanacActivity this$0, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        String subTitle = (String) CollectionsKt.getOrNull((List) this$0.subTitleAdapter.getData(), position);
        if (subTitle != null) {
            int index = 0;
            Iterator iterator = this$0.contentAdapter.getData().iterator();
            int targetIndex;
            while (true) {
                if (!iterator.hasNext()) {
                    targetIndex = -1;
                    break;
                }

                AlmanacMultiContentModel item = (AlmanacMultiContentModel) iterator.next();
                if (StringsKt.contains(item.getTitle(), subTitle, false)) {

                    targetIndex = index;
                    break;
                }

                ++index;
            }

            if (targetIndex > -1) {
                RecyclerView.LayoutManager layoutManager = this$0.contentAdapter.getRecyclerView().getLayoutManager();
                // The scroll is skipped when the list is not driven by a LinearLayoutManager.
                LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager)layoutManager : null;
                if (manager != null) {
                    LinearSmoothScroller linearSmoothScroller = this$0.smoothScroller;
                    LinearSmoothScroller scroller;
                    if (linearSmoothScroller == null) {
                        // This call always throws, so the null assignment after it never runs and
                        // scroller is non-null at setTargetPosition.
                        Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");

                        scroller = null;
                    } else {
                        scroller = linearSmoothScroller;
                    }

                    // One scroller object is shared by every tap, so its target must be reset
                    // before each startSmoothScroll.
                    scroller.setTargetPosition(targetIndex);
                    linearSmoothScroller = this$0.smoothScroller;
                    if (linearSmoothScroller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");

                        scroller = null;
                    } else {
                        scroller = linearSmoothScroller;
                    }

                    manager.startSmoothScroll(scroller);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_almanac;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public View getStatusBarView() {
        View statusBar = ((ActivityAlmanacBinding)this.getMDataBinding()).vStatusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "vStatusBar");
        return statusBar;
    }

    @Override
    protected void initVar() {
        super.initVar();
        // A missing timestamp falls back to 0L and is passed to the view model unchanged.
        long timestamp = this.getIntent().getLongExtra("timestamp", 0L);
        String key = this.getIntent().getStringExtra("keywords");
        if (key == null) {
            key = "";
        }

        this.keywords = key;
        ((AlmanacViewModel)this.getMViewModel()).initTimestamp(timestamp, this.keywords);
    }

    @Override
    protected void initView() {
        // Snap preference -1 is LinearSmoothScroller.SNAP_TO_START, so a tapped section ends with
        // its top edge at the top of the list instead of merely becoming visible.
        this.smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return -1;
            }
        };
        ActivityAlmanacBinding binding = (ActivityAlmanacBinding)this.getMDataBinding();
        AlmanacActivity activity = this;
        binding.ivBack.setOnClickListener(it -> onBackClick(activity, it));
        RecyclerView rvSubTitle = binding.rvSubTitle;
        // Orientation 0 is horizontal and false means not reversed, so subtitles run left to
        // right.
        rvSubTitle.setLayoutManager(new LinearLayoutManager(this.getSelf(), 0, false));
        // Adds transparent 10dp gaps between subtitles, including one after the last item.
        rvSubTitle.addItemDecoration(new VerticalDividerItemDecoration.Builder(this.getSelf()).size(DisplayMetricsHelper.dp2px(10)).color(0).showLastDivider().build());
        rvSubTitle.setAdapter(this.subTitleAdapter);
        this.subTitleAdapter.setOnItemClickListener((adapter, view, position) -> onSubTitleItemClick(activity, adapter, view, position));
        RecyclerView rvContent = binding.rvContent;
        rvContent.setLayoutManager(new LinearLayoutManager(this.getSelf()));
        rvContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this.getSelf()).size(DisplayMetricsHelper.dp2px(8)).color(0).showLastDivider().build());
        // Keeps up to 12 off-screen section views cached, so scrolling back to them does not
        // rebind them.
        rvContent.setItemViewCacheSize(12);
        rvContent.setAdapter(this.contentAdapter);
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager)layoutManager : null;
                if (manager != null) {
                    // The first visible content position is passed straight to the subtitle
                    // adapter; -1 means no item is visible (for example, an empty list) and is
                    // ignored.
                    int position = manager.findFirstVisibleItemPosition();
                    if (position > -1) {
                        AlmanacActivity.this.subTitleAdapter.setSelectedPosition(position);
                    }

                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Only starts the fetch; results come back through the LiveData observed in
        // initDataObserver.
        super.loadData();
        ((AlmanacViewModel)this.getMViewModel()).doGetAlmanac();
    }

    @Override
    protected void initDataObserver() {
        LiveData subTitleLiveData = ((AlmanacViewModel)this.getMViewModel()).getSubTitleLiveData();
        final class SubTitleCallback extends Lambda implements Function1 {
            SubTitleCallback() {
                super(1);
            }

            public final void invoke(List arrayStr) {
                AlmanacActivity.this.subTitleAdapter.setList(arrayStr);
            }

            @Override
            public Object invoke(Object value) {
                this.invoke((List)value);
                return Unit.INSTANCE;
            }
        }
        // Each observer is bound to this activity's lifecycle, so updates arrive only while it is
        // active and stop after it is destroyed.
        subTitleLiveData.observe(this, new FunctionObserver(new SubTitleCallback()));
        LiveData contentLiveData = ((AlmanacViewModel)this.getMViewModel()).getContentLiveData();
        final class ContentCallback extends Lambda implements Function1 {
            ContentCallback() {
                super(1);
            }

            public final void invoke(List list) {
                AlmanacActivity.this.contentAdapter.setList(list);
                // The keyword scroll is posted so that it runs after the RecyclerView has taken in
                // the new list; scrolling immediately could target positions not yet laid out.
                AlmanacActivity activity = AlmanacActivity.this;
                ((ActivityAlmanacBinding) activity.getMDataBinding()).rvContent.post(() -> scrollToKeyword(activity));
            }

            @Override
            public Object invoke(Object value) {
                this.invoke((List)value);
                return Unit.INSTANCE;
            }
        }
        contentLiveData.observe(this, new FunctionObserver(new ContentCallback()));
    }

    // Selects and scrolls to the first content item whose title contains the keywords.
    private static final void scrollToKeyword(AlmanacActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Linear scan using a case-sensitive contains. The loop breaks with index at the first
        // match, or sets index to -1 when it runs out. Example: keywords "Y" with titles ["A",
        // "BY"] gives index 1.
        int index = 0;
        Iterator iterator = this$0.contentAdapter.getData().iterator();

        while(true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            AlmanacMultiContentModel item = (AlmanacMultiContentModel)iterator.next();
            if (StringsKt.contains(item.getTitle(), this$0.keywords, false)) {
                break;
            }

            ++index;
        }

        if (index > -1) {
            // The same index drives both the subtitle highlight and the content jump.
            this$0.subTitleAdapter.setSelectedPosition(index);
            RecyclerView.LayoutManager layoutManager = this$0.contentAdapter.getRecyclerView().getLayoutManager();
            LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager)layoutManager : null;
            if (manager != null) {
                // Jumps without animation, and offset 0 puts the matched section flush with the
                // top edge.
                manager.scrollToPositionWithOffset(index, 0);
            }

        }
    }

    @Override
    protected void onDestroy() {
        ((ActivityAlmanacBinding)this.getMDataBinding()).rvSubTitle.clearAnimation();
        ((ActivityAlmanacBinding)this.getMDataBinding()).rvSubTitle.setAdapter(null);
        ((ActivityAlmanacBinding)this.getMDataBinding()).rvContent.clearOnScrollListeners();
        ((ActivityAlmanacBinding)this.getMDataBinding()).rvContent.setAdapter(null);
        // Adapters and the scroll listener are detached before super.onDestroy, so the
        // RecyclerViews no longer point at this activity's adapters and callbacks.
        super.onDestroy();
    }
}
