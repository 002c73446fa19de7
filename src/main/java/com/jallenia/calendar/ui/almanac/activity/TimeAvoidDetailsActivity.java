/*
 * Shows the time-avoid entries for one date in a single list. loadTimeAvoidList reads "isCurr" and
 * "ymd" from the launching Intent and falls back to LunarData's date when no date is given. It
 * then asks TimeAvoidHelper for the entries and fills a fresh adapter. initView loads the list
 * before wiring the back and share buttons. Back goes through onBackPressed, and share captures
 * the root view and then opens ShareActivity.
 */
package com.jallenia.calendar.ui.almanac.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.data.bean.TimeAvoidData;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityTimeAvoidDetailsBinding;
import com.jallenia.calendar.share.ShareActivity;
import com.jallenia.calendar.ui.almanac.adapter.TimeAvoidDetailsAdapter;
import com.jallenia.calendar.ui.almanac.viewmodel.LunarViewModel;

import java.util.List;

import unnamed.DateUtil;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LunarData;
import unnamed.ScreenshotHelper;
import unnamed.TimeAvoidHelper;

public final class TimeAvoidDetailsActivity extends AdBaseActivity<LunarViewModel, ActivityTimeAvoidDetailsBinding> {

    public final void loadTimeAvoidList() {
        // A missing extra defaults to true.
        boolean isOwnerSwitch = getIntent().getBooleanExtra("isCurr", true);
        String ymd = getIntent().getStringExtra("ymd");
        // Turning null into "" lets the single length check below cover both a missing and an
        // empty extra.
        if (ymd == null) {
            ymd = "";
        }
        // fall back to today's date when no date was passed
        if (ymd.length() == 0) {
            // Uses the date of a freshly created LunarData, formatted by toYmd, in place of the
            // missing value.
            String ymd2 = new LunarData().getDate().toYmd();
            Intrinsics.checkNotNullExpressionValue(ymd2, "toYmd(...)");
            ymd = ymd2;
        }
        List<TimeAvoidData> timeAvoidList = TimeAvoidHelper.INSTANCE.getTimeAvoidList(isOwnerSwitch, ymd);

        RecyclerView rcvTimeAvoid = getMDataBinding().rvTimeAvoid;
        final TimeAvoidDetailsActivity timeAvoidDetailsActivity = this;
        rcvTimeAvoid.setLayoutManager(new LinearLayoutManager(timeAvoidDetailsActivity));
        // The adapter starts with null data, and its rows come from the setList call below.
        TimeAvoidDetailsAdapter adapter = new TimeAvoidDetailsAdapter(R.layout.item_time_avoid_details, null);
        getMDataBinding().rvTimeAvoid.setAdapter(adapter);
        adapter.setList(timeAvoidList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLastResumeDate(DateUtil.INSTANCE.today());
    }

    @Override
    protected void initDataObserver() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_avoid_details;
    }

    @Override
    protected void initView() {
        loadTimeAvoidList();
        initClickListeners();
    }

    @Override
    public View getStatusBarView() {
        View vStatusBar = getMDataBinding().vStatusBar;
        Intrinsics.checkNotNullExpressionValue(vStatusBar, "vStatusBar");
        return vStatusBar;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    /**
     * Answers true for showing an ad on exit, while TabooActivity instead overrides
     * shouldLoadInsertAd.
     */
    @Override
    public boolean shouldShowAdOnExit() {
        return true;
    }

    private final void initClickListeners() {
        final ActivityTimeAvoidDetailsBinding binding = getMDataBinding();
        final AppCompatImageView ivShare = binding.ivShare;
        Intrinsics.checkNotNullExpressionValue(ivShare, "ivShare");
        FeatureFlags.updateShareVisibility(ivShare);
        final TimeAvoidDetailsActivity timeAvoidDetailsActivity = this;

        binding.ivBack.setOnClickListener(
                view -> goBack(timeAvoidDetailsActivity, view)
        );
        
        // This is the same ivShare view whose visibility FeatureFlags set above. The listener is
        // attached whether or not the view is shown.
        getMDataBinding().ivShare.setOnClickListener(
                view -> shareView(timeAvoidDetailsActivity, view)
        );
    }

    /**
     * Goes through onBackPressed rather than calling finish directly, so any back handling in the
     * activity chain still runs.
     */
    private static final void goBack(TimeAvoidDetailsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    /**
     * The root view is captured before ShareActivity is started, and no extras are put on the
     * intent.
     */
    private static final void shareView(TimeAvoidDetailsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ScreenshotHelper screenshotHelper = ScreenshotHelper.INSTANCE;
        ActivityTimeAvoidDetailsBinding mDataBinding = this$0.getMDataBinding();
        View root = mDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        screenshotHelper.capture(root);
        this$0.startActivity(new Intent(this$0.getSelf(), ShareActivity.class));
    }
}
