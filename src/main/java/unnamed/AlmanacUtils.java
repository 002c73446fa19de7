package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the auspicious-day search (择吉日) and its result list.
 */
public final class AlmanacUtils {
    public static final AlmanacUtils INSTANCE = new AlmanacUtils();

    private AlmanacUtils() {
    }

    public static Date millisToDate(long millis) {
        return new Date(millis);
    }

    /** The date's day as old_almanac keys it: its first millisecond. */
    public static long dateToMillis(Date date) {
        // Two times on the same local day give the same key.
        return startOfDay(date);
    }

    /** e.g. 2024年02月10日 */
    public static String formatDate(Date date) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(date);
    }

    /** 今天, N天后 or N天前, counted in whole calendar days from today. */
    public static String describeDate(Date date) {
        long days = startOfDay(date) - startOfDay(new Date());
        // Rounding absorbs days that are 23 or 25 hours long at daylight-saving changes. E.g. 23 h
        // / 24 h = 0.96, which rounds to 1.
        days = Math.round(days / (24 * 60 * 60 * 1000.0));
        if (days == 0) {
            return "今天";
        }
        // E.g. -3 gives "3天前".
        return days > 0 ? days + "天后" : -days + "天前";
    }

    /** The header of the result list: the 宜/忌 item searched for. */
    public static String getLuckDesc(String luck) {
        // A null item gives an empty header, never null.
        return luck == null ? "" : luck;
    }

    /** The first millisecond of the date's day, in this time zone. */
    public static long startOfDay(Date date) {
        // This uses the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
