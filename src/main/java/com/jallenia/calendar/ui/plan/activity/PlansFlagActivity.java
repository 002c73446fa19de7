/*
 * A calendar screen where each date key holds at most one named plan. loadData refills plansByDate
 * and HolidayCalendarAdapter's shared plan map from the view model's list. The calendar adapter is
 * built from holiday JSON cached in shared preferences. Picking a date opens a text dialog
 * prefilled with that date's plan name. PlanDialogCallback then saves, updates or deletes through
 * the static bridges, each of which reloads the maps before the calendar is redrawn. Non-members
 * see a banner ad.
 */
package com.jallenia.calendar.ui.plan.activity;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.jallenia.base.config.ProjectConfig;
import com.jallenia.base.data.bean.YearByHoliday;
import com.jallenia.base.util.CacheUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.base.AdHelper;
import com.jallenia.calendar.databinding.ActivityPlansFlagBinding;
import com.jallenia.calendar.ui.plan.viewmodel.FlagViewModel;
import com.google.gson.Gson;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import com.necer.enumeration.DateChangeBehavior;
import org.joda.time.LocalDate;
import unnamed.CommonDialogs;
import unnamed.DateFormatter;
import unnamed.DateUtil;
import unnamed.HolidayCalendarAdapter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlanEntity;

public final class PlansFlagActivity extends AdBaseActivity<FlagViewModel,ActivityPlansFlagBinding> {

    // the first change callback of the calendar is ignored
    private boolean firstSelection = true;
    /**
     * Keyed by the formatDashMonthDay string, so dates that format to the same string share one
     * entry.
     */
    private final HashMap<String, PlanEntity> plansByDate = new HashMap<>();

    /**
     * Converts the picked LocalDate to text, parses it with DateUtil and wraps the result in a
     * Calendar. After the first callback, it builds the key and prefills the dialog with the
     * stored name, or "" when there is no plan or the name is null.
     */
    private static final void onCalendarChanged(PlansFlagActivity plansFlagActivity, Miui10Calendar miui10Calendar, BaseCalendar baseCalendar, int i, int i2, LocalDate calendarDay, DateChangeBehavior changeBehavior) {
        Intrinsics.checkNotNullParameter(plansFlagActivity, "this$0");
        Intrinsics.checkNotNullParameter(miui10Calendar, "$this_apply");
        // A null date returns before firstSelection is cleared, so the next non-null callback is
        // the one skipped.
        if (calendarDay == null) {
            return;
        }
        DateUtil dateUtil = DateUtil.INSTANCE;
        String string = calendarDay.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        Date date = dateUtil.parseDate(string);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (!plansFlagActivity.firstSelection) {
            String dateKey = DateFormatter.formatDashMonthDay(calendar.getTimeInMillis());
            boolean containsKey = plansFlagActivity.plansByDate.containsKey(dateKey);
            String planName = "";
            if (containsKey) {
                PlanEntity planEntity = plansFlagActivity.plansByDate.get(dateKey);
                if (planEntity != null) {
                    String name = planEntity.getName();
                    if (name != null) {
                        planName = name;
                    }
                }
            }
            // The callback receives the key for lookups and the Calendar for saving.
            CommonDialogs.INSTANCE.showTextInputDialog(plansFlagActivity.getSelf(), planName,
                    new PlansFlagActivity$PlanDialogCallback(plansFlagActivity, dateKey, miui10Calendar, calendar));
        } else {
            plansFlagActivity.firstSelection = false;
        }
    }

    private static final void onBackClick(PlansFlagActivity plansFlagActivity, View view) {
        Intrinsics.checkNotNullParameter(plansFlagActivity, "this$0");
        plansFlagActivity.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plans_flag;
    }

    @Override
    protected void initView() {
        ActivityPlansFlagBinding activityPlansFlagBinding = (ActivityPlansFlagBinding) getMDataBinding();
        activityPlansFlagBinding.btnBack.setOnClickListener(view -> onBackClick(PlansFlagActivity.this, view));
        // Holiday data is stored as JSON under "holiday"; if nothing is cached, Gson returns null
        // for the null string and that null goes to the adapter.
        String sharedPreferences = CacheUtil.INSTANCE.getSharedPreferences("holiday");
        YearByHoliday holiday = new Gson().fromJson(sharedPreferences, YearByHoliday.class);
        Miui10Calendar calendarView = activityPlansFlagBinding.calendarView;
        calendarView.setCalendarAdapter(new HolidayCalendarAdapter(holiday));
        calendarView.setOnCalendarChangedListener((baseCalendar, i, i2, calendarDay, changeBehavior) -> onCalendarChanged(
                PlansFlagActivity.this, calendarView, baseCalendar, i, i2, calendarDay, changeBehavior));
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

    @Override
    protected void loadData() {
        // Both maps are cleared first so that deleted plans disappear; the adapter's map is
        // reached through its companion, not through one adapter instance.
        this.plansByDate.clear();
        HolidayCalendarAdapter.Companion.getPlanMap().clear();
        for (PlanEntity planEntity : ((FlagViewModel) getMViewModel()).getPlanList()) {
            // put overwrites, so if the list has two plans with the same date, the later one wins
            // in both maps.
            plansByDate.put(planEntity.getDate(), planEntity);
            HolidayCalendarAdapter.Companion.getPlanMap().put(planEntity.getDate(), planEntity);
        }
    }

    private final void savePlanForDate(Calendar calendar, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String strFormatDashMonthDay = DateFormatter.formatDashMonthDay(calendar.getTimeInMillis());
        // An existing plan is renamed and updated, keeping its other fields; otherwise a new
        // entity takes its hour and minute from the selected Calendar.
        if (this.plansByDate.containsKey(strFormatDashMonthDay)) {
            PlanEntity planEntity = this.plansByDate.get(strFormatDashMonthDay);
            if (planEntity != null) {
                planEntity.setName(str);
            }
            ((FlagViewModel) getMViewModel()).updatePlan(planEntity);
        } else {
            ((FlagViewModel) getMViewModel()).savePlan(new PlanEntity(0, DateFormatter.formatDashMonthDay(calendar.getTimeInMillis()), str, calendar.get(11), calendar.get(12), true, 0, jCurrentTimeMillis));
        }
        // Reloading keeps both maps in step with the stored data before the caller redraws the
        // calendar.
        loadData();
    }

    private final void deletePlan(PlanEntity planEntity) {
        ((FlagViewModel) getMViewModel()).delPlan(planEntity);
        loadData();
    }

    /**
     * These static bridges let the callback classes reach private state and methods of the
     * activity.
     */
    public static final HashMap getPlansByDate(PlansFlagActivity plansFlagActivity) {
        return plansFlagActivity.plansByDate;
    }

    public static final void savePlanFromCallback(PlansFlagActivity plansFlagActivity, Calendar calendar, String str) {
        plansFlagActivity.savePlanForDate(calendar, str);
    }

    public static final void deletePlanFromCallback(PlansFlagActivity plansFlagActivity, PlanEntity planEntity) {
        plansFlagActivity.deletePlan(planEntity);
    }
}
