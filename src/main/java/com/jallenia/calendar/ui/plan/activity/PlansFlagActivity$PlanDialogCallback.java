/*
 * A one-argument Kotlin function object that takes the text the input dialog returns for one date.
 * It holds the activity, the date key, the calendar view and the selected Calendar. For non-empty
 * text it shows a content dialog; confirming that dialog runs SaveAfterDialogAction.
 */
package com.jallenia.calendar.ui.plan.activity;

import com.necer.calendar.Miui10Calendar;

import java.util.Calendar;

import unnamed.CommonDialogs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PlanEntity;
import kotlin.Unit;

// Non-empty text goes on to a second dialog; empty text deletes the plan stored for the date.
final class PlansFlagActivity$PlanDialogCallback extends Lambda implements Function1 {
    final PlansFlagActivity activity;
    /**
     * Key built by DateFormatter.formatDashMonthDay, the same format plansByDate uses, so lookups
     * match.
     */
    final String dateKey;
    final Miui10Calendar calendarView;
    final Calendar selected;

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts to String and sends it to the typed overload.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.length() > 0) {
            CommonDialogs.INSTANCE.showContentDialog(activity.getSelf(), item,
                    new PlansFlagActivity$PlanDialogCallback$SaveAfterDialogAction(activity, selected, item, calendarView));
        } else if (PlansFlagActivity.getPlansByDate(activity).containsKey(dateKey)) {
            PlanEntity planEntity = (PlanEntity) PlansFlagActivity.getPlansByDate(activity).get(dateKey);
            if (planEntity != null) {
                // Deletion reloads the maps through deletePlan before the calendar redraws.
                PlansFlagActivity.deletePlanFromCallback(activity, planEntity);
                calendarView.notifyCalendar();
            }
        }
    }

    PlansFlagActivity$PlanDialogCallback(PlansFlagActivity plansFlagActivity, String str, Miui10Calendar miui10Calendar, Calendar calendar) {
        // Arity 1 matches Function1.
        super(1);
        this.activity = plansFlagActivity;
        this.dateKey = str;
        this.calendarView = miui10Calendar;
        this.selected = calendar;
    }
}
