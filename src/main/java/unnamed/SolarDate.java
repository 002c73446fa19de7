package unnamed;

import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.Date;

/**
 * A Gregorian day. The computation is lunar-java's Solar; this class adds the app's own names.
 */
public class SolarDate extends Solar {

    public SolarDate(int year, int month, int day) {
        super(year, month, day);
    }

    public static SolarDate of(int year, int month, int day) {
        return new SolarDate(year, month, day);
    }

    /**
     * Solar.next gives a plain Solar, so its date is rewrapped to keep the app's names available.
     */
    public SolarDate plusDays(int days) {
        Solar next = next(days);
        return new SolarDate(next.getYear(), next.getMonth(), next.getDay());
    }

    public int year() {
        return getYear();
    }

    public int month() {
        return getMonth();
    }

    public int day() {
        return getDay();
    }

    /** e.g. 白羊 */
    public String constellationName() {
        return getXingZuo();
    }

    /** Midnight of this day in the default time zone. */
    public Date toDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() wipes the current clock time, so the result is 00:00:00.000 of this day.
        calendar.clear();
        // Calendar months are 0-based and Solar's are 1-based. For example, March is 3 here and 2
        // for Calendar.
        calendar.set(getYear(), getMonth() - 1, getDay());
        return calendar.getTime();
    }
}
