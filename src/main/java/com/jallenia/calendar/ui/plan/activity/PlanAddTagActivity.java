/*
 * Shows a text field filled from the incoming tag extra and lets the user edit it. Tapping the
 * icon sends the typed text back to the caller under the same key, with result code -1, and closes
 * the screen. The tag card shows a banner ad for non-members and is hidden for members.
 * PlanCreateActivity opens this screen with its current tag name and reads the result in its
 * onActivityResult.
 */
package com.jallenia.calendar.ui.plan.activity;

import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.jallenia.base.config.ProjectConfig;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.base.AdHelper;
import com.jallenia.calendar.databinding.ActivitySplanAddtagBinding;
import com.jallenia.calendar.ui.plan.viewmodel.CreateViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlanAddTagActivity extends AdBaseActivity<CreateViewModel,ActivitySplanAddtagBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * One key serves both directions: it carries the prefilled tag in and the edited tag back out.
     */
    private static final String TAG_EXTRA_KEY = "SPLAN_TAG";

    public static final String getTagExtraKey() {
        return TAG_EXTRA_KEY;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTagExtraKey() {
            return PlanAddTagActivity.getTagExtraKey();
        }
    }

    /**
     * The parameters stand in for the captured binding and activity of the click lambda in
     * initView, so the typed text is read from that same binding.
     */
    private static final void onConfirmClick(ActivitySplanAddtagBinding activitySplanAddtagBinding, PlanAddTagActivity planAddTagActivity, View view) {
        Intrinsics.checkNotNullParameter(activitySplanAddtagBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(planAddTagActivity, "this$0");
        Intent intent = new Intent();
        intent.putExtra(PlanAddTagActivity.TAG_EXTRA_KEY, String.valueOf(activitySplanAddtagBinding.inputTagName.getText()));
        // -1 is Activity.RESULT_OK, the only result code the caller acts on.
        planAddTagActivity.setResult(-1, intent);
        planAddTagActivity.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splan_addtag;
    }

    @Override
    protected void initView() {
        ActivitySplanAddtagBinding activitySplanAddtagBinding = getMDataBinding();
        // getStringExtra returns null when the caller sent no tag.
        String stringExtra = getIntent().getStringExtra(TAG_EXTRA_KEY);
        ActivitySplanAddtagBinding binding = activitySplanAddtagBinding;

        binding.imageIcon.setOnClickListener(view -> onConfirmClick(binding, this, view));

        binding.inputTagName.setText(stringExtra);

    }

    @Override
    protected void initDataObserver() {

        // The banner loads into the tag card only for non-members; members see no card at all.
        if (ProjectConfig.INSTANCE.getConfig().isNotMember()){
            getMDataBinding().cardTag.setVisibility(View.VISIBLE);
            CardView adContent = getMDataBinding().cardTag;
            Intrinsics.checkNotNullExpressionValue(adContent, "adContent");
            AdHelper.AdLoader.loadBanner(this,adContent,null,null,null,14,null);
        }else {
            getMDataBinding().cardTag.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
