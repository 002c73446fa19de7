package com.jallenia.base.data.bean;

import androidx.annotation.Keep;

/**
 * Clock-in state: which clock-in is next (currentClockInType, 1 = early rise, 2 = early sleep),
 * whether it can be done now (access 1), whether its window has passed (isOvertime, 0 = not) and
 * the seconds until the window opens (timeSlot).
 */
@Keep
public class ClockInInfoBean {
    /**
     * The default 0 is neither 1 nor 2, so an unfilled bean names no clock-in.
     */
    public int currentClockInType;
    public int access;
    public int isOvertime;
    public int timeSlot;
}
