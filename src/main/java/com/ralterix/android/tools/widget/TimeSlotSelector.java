/*
 * Callback passed to the period picker. invoke unboxes the chosen index, stores it as the
 * activity's selected period and sets the label to that slot's text followed by " >".
 */
package com.ralterix.android.tools.widget;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TimeSlotSelector extends Lambda implements Function1 {
    final SaccadeActivity activity;

    TimeSlotSelector(SaccadeActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onTimeSlotSelected(int it) {
        SaccadeActivity.setSelectedTime(this.activity, it);
        TextView textView = SaccadeActivity.getTimeText(this.activity);
        if (textView != null) {
            // For example, index 2 shows the list entry at position 2 followed by " >". An index
            // outside 0 to 11 makes get throw after selectedTime has already been stored.
            textView.setText((String) SaccadeActivity.getTimeSlots(this.activity).get(it) + " >");
        }
    }

    @Override
    public Object invoke(Object value) {
        this.onTimeSlotSelected(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
