/*
 * A zero-argument Kotlin function object that holds the activity, the chosen date, the entered
 * text and the calendar view. When invoked, it saves through the activity's static bridge and then
 * redraws the calendar, returning Unit.
 */
package com.jallenia.calendar.ui.plan.activity;

import com.necer.calendar.Miui10Calendar;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Runs when the second dialog is confirmed. It saves item for the selected date, then calls
 * notifyCalendar on the calendar view.
 */
final class PlansFlagActivity$PlanDialogCallback$SaveAfterDialogAction extends Lambda implements Function0 {
    /**
     * All four values are captured when PlanDialogCallback builds this object and never change.
     */
    final PlansFlagActivity activity;
    final Calendar selected;
    final String item;
    final Miui10Calendar calendarView;

    @Override
    public Object invoke() {
        saveAndRefresh();
        return Unit.INSTANCE;
    }

    public final void saveAndRefresh() {
        final PlansFlagActivity plansFlagActivity = activity;
        final Calendar calendar = selected;
        Intrinsics.checkNotNullExpressionValue(calendar, "$calendar");
        // The save runs before notifyCalendar because savePlanForDate calls loadData, which
        // refills the adapter's plan map that the redraw reads.
        PlansFlagActivity.savePlanFromCallback(plansFlagActivity, calendar, item);
        calendarView.notifyCalendar();
    }

    PlansFlagActivity$PlanDialogCallback$SaveAfterDialogAction(PlansFlagActivity plansFlagActivity, Calendar calendar, String str, Miui10Calendar miui10Calendar) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = plansFlagActivity;
        this.selected = calendar;
        this.item = str;
        this.calendarView = miui10Calendar;
    }
}
