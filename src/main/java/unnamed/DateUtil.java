package unnamed;

import org.joda.time.LocalDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date texts of the app: today, days counted from today (offset 0 is today, -1 yesterday), week
 * names and parsing. Patterns are SimpleDateFormat ones; a day is "yyyy-MM-dd" unless given.
 */
public final class DateUtil {
    public static final DateUtil INSTANCE = new DateUtil();
    /**
     * Both names hold the same object.
     */
    public static final DateUtil instance = INSTANCE;

    private static final String DAY_PATTERN = "yyyy-MM-dd";
    /**
     * Indexed by DAY_OF_WEEK - 1: Calendar counts Sunday as 1, so Sunday maps to 日.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private DateUtil() {
    }

    private static String format(Date date, String pattern) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINESE).format(date);
    }

    /**
     * Uses the default time zone. add rolls over month and year ends, e.g. 31 Jan + 1 gives 1 Feb.
     */
    private static Calendar dayFromToday(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return calendar;
    }

    // ---- today

    public static String today() {
        // e.g. 2024-02-10
        return format(new Date(), DAY_PATTERN);
    }

    public static String getToday() {
        return today();
    }

    public static String currentDate() {
        return today();
    }

    public static String getCurrentDate() {
        return today();
    }

    public static String getCurrDayString() {
        return today();
    }

    /** Day of the month of today. */
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** e.g. 2024年2月10日 星期六 */
    public static String getDateText() {
        Calendar calendar = Calendar.getInstance();
        return format(calendar.getTime(), "yyyy年M月d日") + " 星期" + WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Hour of the day (0-23), offset hours from now. */
    public static int getHour(int offset) {
        Calendar calendar = Calendar.getInstance();
        // Wraps past midnight: at 23:00, an offset of 2 gives 1.
        calendar.add(Calendar.HOUR_OF_DAY, offset);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    // ---- formatting

    public static String format(Date date) {
        return format(date, DAY_PATTERN);
    }

    public static String formatDate(Date date) {
        return format(date, DAY_PATTERN);
    }

    /** Month and day, "MM-dd", the form PlanCreateActivity stores a plan's date in. */
    public static String formatDate(long millis) {
        return DateFormatter.formatDashMonthDay(millis);
    }

    /** The day offset days from today in the pattern. */
    public static String formatDate(int offset, String pattern) {
        return format(dayFromToday(offset).getTime(), pattern);
    }

    public static String formatDate$default(DateUtil dateUtil, int offset, String pattern, int mask, Object marker) {
        // Bit 2 marks the pattern as left out. A null pattern also falls back to "MM/dd", e.g.
        // offset 1 on 2024-02-10 gives 02/11.
        return formatDate(offset, (mask & 2) != 0 || pattern == null ? "MM/dd" : pattern);
    }

    /** 昨天, 今天, 明天, else prefix + week day (周一 …). */
    public static String formatWeekDay(int offset, String prefix) {
        // Only offsets -1 to 1 get a name; every other offset goes through prefix, including 2 and
        // -2.
        if (offset == -1) {
            return "昨天";
        } else if (offset == 0) {
            return "今天";
        } else if (offset == 1) {
            return "明天";
        }
        return formatDateWithPrefix(offset, prefix);
    }

    public static String formatWeekDay$default(DateUtil dateUtil, int offset, String prefix, int mask, Object marker) {
        // Bit 2 marks the prefix as left out; a null prefix also gives 周.
        return formatWeekDay(offset, (mask & 2) != 0 || prefix == null ? "周" : prefix);
    }

    /** prefix + the week day of the day offset days from today, e.g. 星期一. */
    public static String formatDateWithPrefix(int offset, String prefix) {
        // E.g. offset 2 on a Saturday with prefix 周 gives 周一.
        return prefix + WEEK[dayFromToday(offset).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getDayText(int offset, String pattern) {
        return formatDate(offset, pattern);
    }

    public static String getDayText$default(DateUtil dateUtil, int offset, String pattern, int mask, Object marker) {
        return formatDate$default(dateUtil, offset, pattern, mask, marker);
    }

    public static String getWeekText(int offset, String prefix) {
        return formatWeekDay(offset, prefix);
    }

    public static String getWeekText$default(DateUtil dateUtil, int offset, String prefix, int mask, Object marker) {
        return formatWeekDay$default(dateUtil, offset, prefix, mask, marker);
    }

    public static String getWeekDay(int offset) {
        return formatWeekDay(offset, "周");
    }

    /** 昨天, 今天, 明天, 周X … for the 40 days from yesterday on, by list position. */
    public static List<String> getWeekNames() {
        List<String> names = new ArrayList<>();
        // Offsets -1 to 38 give 40 entries: index 0 is yesterday, index 1 today.
        for (int offset = -1; offset < 39; offset++) {
            names.add(formatWeekDay(offset, "周"));
        }
        return names;
    }

    public static String[] getWeekNamesArray() {
        return getWeekNames().toArray(new String[0]);
    }

    // ---- parsing

    public static Date parse(String text) {
        return parse(text, DAY_PATTERN);
    }

    /** Text that does not parse gives now. */
    public static Date parse(String text, String pattern) {
        try {
            // The default formatter is lenient and reads from the start of the text. So
            // "2024-02-30" becomes 1 March and trailing characters are ignored.
            Date date = new SimpleDateFormat(pattern, Locale.CHINESE).parse(text);
            return date != null ? date : new Date();
        } catch (ParseException e) {
            // Callers cannot tell a failed parse from one that gave today.
            return new Date();
        }
    }

    public static Date parseDate(String text) {
        return parse(text, DAY_PATTERN);
    }

    public static Date parseDate(String text, String pattern) {
        return parse(text, pattern);
    }

    public static LocalDate toLocalDate(Date date) {
        // Takes the date's fields in the default time zone.
        return LocalDate.fromDateFields(date);
    }
}
