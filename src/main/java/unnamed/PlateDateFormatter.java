package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The dates shown on the calendar home and the date conversion tool: shown as yyyy年MM月dd日,
 * read from yyyy-MM-dd; year, month and day as numbers in text.
 */
public final class PlateDateFormatter {
    public static final PlateDateFormatter INSTANCE = new PlateDateFormatter();

    private PlateDateFormatter() {
    }

    public static String format(Date date) {
        // A new SimpleDateFormat is made per call because the class is not thread-safe. The
        // default time zone applies.
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(date);
    }

    /** Text that does not parse gives now. */
    public static Date parse(String text) {
        try {
            // parse ignores text after the date, and lenient parsing rolls an invalid day over, so
            // 2024-02-30 becomes 2024-03-01.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).parse(text);
            return date != null ? date : new Date();
        } catch (ParseException e) {
            return new Date();
        }
    }

    public static String year(Date date) {
        return new SimpleDateFormat("yyyy", Locale.CHINESE).format(date);
    }

    public static String month(Date date) {
        return new SimpleDateFormat("MM", Locale.CHINESE).format(date);
    }

    public static String day(Date date) {
        return new SimpleDateFormat("dd", Locale.CHINESE).format(date);
    }
}
