// Stand-in for NCalendar's Miui10Calendar (not served here): the month calendar of the plan and
// calendar screens; it is the BaseCalendar month grid (no folding into a week row).
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class Miui10Calendar extends BaseCalendar {
    public Miui10Calendar(Context context) {
        this(context, null);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
