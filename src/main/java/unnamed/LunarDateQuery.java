/*
 * Maps each calendar day to a running id and builds its LunarDate row on demand. idOf and dateOfId
 * convert between a day and its id by day offset from FIRST_DAY. toRow fills a row's solar, lunar,
 * almanac and festival fields from lunar-java, and both query methods drop any id outside 1 to
 * LAST_ID.
 */
package unnamed;

import com.jallenia.base.data.model.LunarDate;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The calendar's day table, computed with lunar-java instead of read from a file: row id 1 is
 * 1901-01-01 and each following day has the next id, up to 2099-12-31.
 */
public final class LunarDateQuery {
    public static final LunarDateQuery INSTANCE = new LunarDateQuery();

    private static final Solar FIRST_DAY = Solar.fromYmd(1901, 1, 1);
    /**
     * Days from 1901-01-01 to 2099-12-31 plus one, so this is the id of that last day.
     */
    private static final int LAST_ID = Solar.fromYmd(2099, 12, 31).subtract(FIRST_DAY) + 1;

    private LunarDateQuery() {
    }

    /** The row of the given day (parts may be zero-padded), or no row for a day out of range. */
    public static List<LunarDate> queryByDay(String year, String month, String day) {
        List<LunarDate> list = new ArrayList<>();
        try {
            // Non-numeric text throws from parseInt and lands in the catch below, giving an empty
            // list; "03" parses as 3.
            Solar solar = Solar.fromYmd(Integer.parseInt(year.trim()), Integer.parseInt(month.trim()), Integer.parseInt(day.trim()));
            int id = idOf(solar);
            // A day before 1901 gives an id of 0 or less and one after 2099 an id above LAST_ID;
            // both yield no row.
            if (id >= 1 && id <= LAST_ID) {
                list.add(toRow(solar));
            }
        } catch (RuntimeException e) {
            // not a date: no row
        }
        return list;
    }

    public static List<LunarDate> queryById(int id) {
        return queryByIdNextArea(id, 1);
    }

    /** count rows from id on. */
    public static List<LunarDate> queryByIdNextArea(int id, int count) {
        List<LunarDate> list = new ArrayList<>();
        // Ids below 1 are skipped but the end stays id + count, so id -1 with count 4 gives only
        // ids 1 and 2; count 0 gives an empty list.
        for (int i = Math.max(id, 1); i < id + count && i <= LAST_ID; i++) {
            list.add(toRow(FIRST_DAY.next(i - 1)));
        }
        return list;
    }

    static int idOf(Solar solar) {
        // Only year, month and day count, so 1901-01-02 gives id 2.
        return Solar.fromYmd(solar.getYear(), solar.getMonth(), solar.getDay()).subtract(FIRST_DAY) + 1;
    }

    static Date dateOfId(int id) {
        Solar solar = FIRST_DAY.next(id - 1);
        return SolarDate.of(solar.getYear(), solar.getMonth(), solar.getDay()).toDate();
    }

    static LunarDate toRow(Solar solar) {
        Solar day = Solar.fromYmd(solar.getYear(), solar.getMonth(), solar.getDay());
        Lunar lunar = day.getLunar();
        LunarDate row = new LunarDate();
        row.setId(idOf(day));
        row.setYear(String.valueOf(day.getYear()));
        // Month and day are two digits, e.g. 3 becomes "03"; Locale.ROOT keeps ASCII digits.
        row.setMonth(String.format(Locale.ROOT, "%02d", day.getMonth()));
        row.setDay(String.format(Locale.ROOT, "%02d", day.getDay()));
        row.setWeek(day.getWeekInChinese());
        row.setLunarMonth(lunar.getMonthInChinese() + "月");
        row.setLunarDay(lunar.getDayInChinese());
        row.setYi(join(lunar.getDayYi()));
        row.setJi(join(lunar.getDayJi()));
        // Lunar festivals come before solar ones and only the first is kept; with none, a
        // non-empty solar term name is used, else the field stays unset.
        List<String> festivals = new ArrayList<>(lunar.getFestivals());
        festivals.addAll(day.getFestivals());
        if (!festivals.isEmpty()) {
            row.setFestivalSolar(festivals.get(0));
        } else if (lunar.getJieQi().length() > 0) {
            row.setFestivalSolar(lunar.getJieQi());
        }
        row.setWeekend(day.getWeek() == 0 || day.getWeek() == 6);
        return row;
    }

    private static String join(List<String> items) {
        StringBuilder builder = new StringBuilder();
        for (String item : items) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
