/*
 * Builds one plan for the day that lies dayOffset days after today, at an hour and minute picked
 * on two wheels. The wheels list "00"–"23" and "00"–"59", so the chosen position is stored
 * directly as the hour or minute. The tag area opens PlanAddTagActivity for a result; an OK result
 * replaces tagName and the tag label. Saving builds a PlanEntity through the view model, opens a
 * reminder with the same time and creation timestamp, and closes the screen. Non-members see a
 * banner ad.
 */
package com.jallenia.calendar.ui.plan.activity;

import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.jallenia.base.config.ProjectConfig;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.base.AdHelper;
import com.jallenia.calendar.databinding.ActivitySplanCreateBinding;
import com.jallenia.calendar.ui.plan.viewmodel.PlanViewModel;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import kotlin.collections.CollectionsKt;
import unnamed.DateFormatter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlanEntity;
import unnamed.ReminderNavigator;
import kotlin.jvm.internal.StringCompanionObject;

public final class PlanCreateActivity extends AdBaseActivity<PlanViewModel,ActivitySplanCreateBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * Intent key for the day offset; when it is missing, getIntExtra gives 0, which is today.
     */
    private static final String DAY_EXTRA_KEY = "SPLAN_DAY";
    private int dayOffset = 0;
    /**
     * Seven flags, all false at start; showReminder maps a true flag at index i to day number i+1.
     */
    private ArrayList<Boolean> checkedDays = CollectionsKt.arrayListOf(Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);
    /**
     * Hour and minute hold wheel positions, which equal clock values because both lists start at
     * "00".
     */
    private int hour = 0;
    private int minute = 0;
    private String tagName = "";

    public static final String getDayExtraKey() {
        return DAY_EXTRA_KEY;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getDayExtraKey() {
            return PlanCreateActivity.getDayExtraKey();
        }
    }

    /**
     * The list index is the hour itself, because index 7 holds the label "07".
     */
    private static final void onHourSelected(PlanCreateActivity planCreateActivity, int i, Object obj) {
        Intrinsics.checkNotNullParameter(planCreateActivity, "this$0");
        planCreateActivity.hour = i;
    }

    private static final void onMinuteSelected(PlanCreateActivity planCreateActivity, int i, Object obj) {
        Intrinsics.checkNotNullParameter(planCreateActivity, "this$0");
        planCreateActivity.minute = i;
    }

    private static final void onSaveClick(PlanCreateActivity planCreateActivity, View view) {
        Intrinsics.checkNotNullParameter(planCreateActivity, "this$0");
        planCreateActivity.savePlan();
    }

    private static final void onTagClick(PlanCreateActivity planCreateActivity, View view) {
        Intrinsics.checkNotNullParameter(planCreateActivity, "this$0");
        Intent intent = new Intent(planCreateActivity.selfActivity(), (Class<?>) PlanAddTagActivity.class);
        // Passes the current tag so the tag screen opens prefilled with it.
        intent.putExtra(PlanAddTagActivity.Companion.getTagExtraKey(), planCreateActivity.tagName);
        // Request code 200 is sent, but onActivityResult checks only the result code, not this
        // value.
        planCreateActivity.startActivityForResult(intent, 200);
    }

    private static final void onCancelClick(PlanCreateActivity planCreateActivity, View view) {
        Intrinsics.checkNotNullParameter(planCreateActivity, "this$0");
        planCreateActivity.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splan_create;
    }

    @Override
    protected void initView() {
        this.dayOffset = getIntent().getIntExtra(DAY_EXTRA_KEY, 0);
        Calendar calendar = Calendar.getInstance();
        // Field 11 is HOUR_OF_DAY (0–23) and field 12 is MINUTE, so both wheels start at the
        // current time.
        this.hour = calendar.get(11);
        this.minute = calendar.get(12);
        ActivitySplanCreateBinding activitySplanCreateBinding = (ActivitySplanCreateBinding) getMDataBinding();
        OptionWheelLayout optionWheelLayout = activitySplanCreateBinding.wheelDate;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // Builds 24 zero-padded labels: %02d turns 7 into "07" and 23 into "23".
        while (i < 24) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            arrayList.add(format);
            i++;
        }
        optionWheelLayout.setData(arrayList);
        // Starting at the current hour means hour and minute are already valid when the user saves
        // without turning a wheel; at 14:05 the wheels show 14 and 05.
        optionWheelLayout.setDefaultPosition(this.hour);
        optionWheelLayout.setOnOptionSelectedListener((i2, obj) -> onHourSelected(PlanCreateActivity.this, i2, obj));
        OptionWheelLayout optionWheelLayout2 = activitySplanCreateBinding.wheelTime;
        ArrayList arrayList2 = new ArrayList();
        // Builds 60 labels, "00" to "59", in the same padded format.
        for (int i2 = 0; i2 < 60; i2++) {
            StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
            String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            arrayList2.add(format2);
        }
        optionWheelLayout2.setData(arrayList2);
        optionWheelLayout2.setDefaultPosition(this.minute);
        optionWheelLayout2.setOnOptionSelectedListener((i3, obj) -> onMinuteSelected(PlanCreateActivity.this, i3, obj));
        bindClickListeners();
    }

    @Override
    protected void initDataObserver() {
        if (ProjectConfig.INSTANCE.getConfig().isNotMember()){
            getMDataBinding().cardView.setVisibility(View.VISIBLE);
            CardView adContent = getMDataBinding().cardView;
            Intrinsics.checkNotNullExpressionValue(adContent, "adContent");
            AdHelper.AdLoader.loadBanner(this,adContent,null,null,null,14,null);
        }else {
            getMDataBinding().cardView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private final void bindClickListeners() {
        ActivitySplanCreateBinding activitySplanCreateBinding = (ActivitySplanCreateBinding) getMDataBinding();
        // tvLeft cancels, tvRight saves, and layoutShape opens the tag editor.
        activitySplanCreateBinding.tvLeft.setOnClickListener(view -> onCancelClick(PlanCreateActivity.this, view));
        activitySplanCreateBinding.tvRight.setOnClickListener(view -> onSaveClick(PlanCreateActivity.this, view));
        activitySplanCreateBinding.layoutShape.setOnClickListener(view -> onTagClick(PlanCreateActivity.this, view));
    }

    private final void savePlan() {
        Calendar calendar = Calendar.getInstance();
        // Field 5 is DAY_OF_MONTH; add rolls over into the next month, so an offset of 3 from Jan
        // 30 gives Feb 2.
        calendar.add(5, dayOffset);
        // One timestamp goes to both the saved entity and the reminder, so the two share the same
        // creation time.
        long jCurrentTimeMillis = System.currentTimeMillis();
        ((PlanViewModel) getMViewModel()).savePlan(new PlanEntity(0, DateFormatter.formatDashMonthDay(calendar.getTimeInMillis()), tagName, hour, minute, true, 0, jCurrentTimeMillis));
        // An empty tag falls back to a fixed default title for the reminder only; the entity keeps
        // the empty tag.
        showReminder(hour, minute, tagName.length() == 0 ? "运动计划" : tagName, jCurrentTimeMillis);
        finish();
    }

    private final void showReminder(int i, int i2, String str, long j) {
        ArrayList arrayList = new ArrayList();
        int size = checkedDays.size();
        for (int i3 = 0; i3 < size; i3++) {
            Object obj = checkedDays.get(i3);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            if (((Boolean) obj).booleanValue()) {
                arrayList.add(Integer.valueOf(i3 + 1));
            }
        }
        // The reminder gets the wheel time, the title and the creation timestamp.
        ReminderNavigator.openReminder(this, i, i2, str, j);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK; if the tag screen is left any other way, the tag and its label stay as
        // they were.
        if (i2 == -1) {
            // The label shows the tag, or the fixed placeholder text when the tag is empty.
            this.tagName = String.valueOf(intent != null ? intent.getStringExtra(PlanAddTagActivity.Companion.getTagExtraKey()) : null);
            ((ActivitySplanCreateBinding) getMDataBinding()).tvConfirm.setText(this.tagName.length() == 0 ? "添加标签" : this.tagName);
        }
    }
}
