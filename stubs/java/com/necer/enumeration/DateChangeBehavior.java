// Stand-in for NCalendar's DateChangeBehavior (com.necer.ncalendar, not served here): why the
// calendar's selected date changed.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** The calendar was first shown. */
    INITIALIZE,
    /** The user tapped a day. */
    CLICK,
    /** The user swiped to another month. */
    PAGE,
    /** The app called jumpDate. */
    API
}
