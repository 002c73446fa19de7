package unnamed;

import com.jallenia.base.data.model.LunarDate;

import java.util.Date;

/**
 * Week and id helpers of the calendar grids. Weeks start on Sunday; a week day is the Chinese
 * name of LunarDate.week (日, 一 … 六).
 */
public final class LunarDateHelper {
    public static final LunarDateHelper INSTANCE = new LunarDateHelper();

    private static final String WEEK_NAMES = "日一二三四五六";

    private LunarDateHelper() {
    }

    public static boolean isWeekend(String week) {
        int index = weekIndex(week);
        // 0 is Sunday and 6 is Saturday, as weekIndex gives them.
        return index == 0 || index == 6;
    }

    /** 0 for Sunday to 6 for Saturday: the cells before that day in its week row. */
    public static int weekIndex(String week) {
        if (week == null || week.length() == 0) {
            return 0;
        }
        // Only the last character counts, so 日, 周日 and 星期日 all give 0. An unknown name gives 0 as
        // well, like null or empty.
        int index = WEEK_NAMES.indexOf(week.charAt(week.length() - 1));
        return Math.max(index, 0);
    }

    public static LunarDate toLunarDate(LunarData lunarData) {
        return LunarConverter.toLunarDate(lunarData);
    }

    public static Date dateOfId(int id) {
        return LunarDateQuery.dateOfId(id);
    }
}
