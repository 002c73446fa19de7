/*
 * Static helpers that format epoch millis into fixed date patterns and parse one date-time pattern
 * back into millis. Each pattern has one shared static SimpleDateFormat with the Chinese locale
 * and the JVM default time zone, so every call to a helper reuses that formatter's state. Parsing
 * goes through one private helper that turns any failure into 0.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateFormatter {
    /**
     * This is also the parse pattern: a four-digit year, then two-digit month and day joined by
     * dashes, and a 24-hour time with seconds.
     */
    private static final SimpleDateFormat dateTimeSecFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
    private static final SimpleDateFormat dateTimeMinFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINESE);
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINESE);
    private static final SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd",Locale.CHINESE);
    private static final SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("MM/dd HH:mm",Locale.CHINESE);
    private static final SimpleDateFormat chineseYearMonthFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINESE);
    private static final SimpleDateFormat slashDateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINESE);
    private static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM/dd", Locale.CHINESE);
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINESE);
    private static final SimpleDateFormat dashMonthDayFormat = new SimpleDateFormat("MM-dd", Locale.CHINESE);
    private static final SimpleDateFormat timeSecondsFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINESE);
    private static final SimpleDateFormat chineseMonthDayFormat = new SimpleDateFormat("MM月dd日", Locale.CHINESE);
    private static final SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
    private static final SimpleDateFormat slashDateTimeSecFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE);
    private static final SimpleDateFormat chineseDateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINESE);

    public static final long parseDateTime(String str){
        // A null argument throws here through the Kotlin intrinsic before any parsing, reported
        // under the name time.
        Intrinsics.checkNotNullParameter(str, "time");
        // Unparseable text returns 0, the same value as the epoch instant itself.
        return parseToMillis(str, dateTimeSecFormat);
    }

    public static final String formatDate(long l) {
        // Passing a long works because DateFormat.format(Object) accepts a Number and reads it as
        // epoch millis in the formatter's time zone.
        String formatted = dateFormat.format(l);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final String formatChineseDate(long l) {
        // Output is a four-digit year followed by 年, a two-digit month followed by 月 and a
        // two-digit day followed by 日.
        String formatted = chineseDateFormat.format(l);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final String formatDateTime(long l) {
        String formatted = dateTimeSecFormat.format(l);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final String formatSlashDate(long l) {
        String formatted = slashDateFormat.format(l);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    // returns 0 when the text cannot be parsed
    private static final long parseToMillis(String str, SimpleDateFormat simpleDateFormat) {
        long millis = 0L;

        // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
        // over into the next year instead of failing.
        try {
            Date parse = simpleDateFormat.parse(str);
            if (parse != null) {
                // Going through Calendar gives the same millis as parse.getTime().
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parse);
                millis = calendar.getTimeInMillis();
            }
        } catch (Exception e) {
        }
        return millis;
    }

    public static final String formatDashMonthDay(long timestamp) {
        String formatted = dashMonthDayFormat.format(timestamp);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

}
