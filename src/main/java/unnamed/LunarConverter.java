package unnamed;

import com.jallenia.base.data.model.LunarDate;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Date;

/**
 * Converts between solar dates, LunarData and the LunarDate rows of the calendar grids.
 */
public final class LunarConverter {
    public static final LunarConverter INSTANCE = new LunarConverter();

    private LunarConverter() {
    }

    public static LunarData toLunar(Date date) {
        return new LunarData(date);
    }

    public static LunarDate toLunarDate(LunarData lunarData) {
        // Only the solar day of lunarData is used, so its hour never reaches the grid row.
        return LunarDateQuery.toRow(lunarData.getDate());
    }

    /** Lunar year, month (negative for a leap month) and day of a solar date. */
    public static int[] solarToLunar(int year, int month, int day) {
        // lunar-java gives a leap month as a negative month, so a leap fourth month comes back as
        // -4.
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        return new int[]{lunar.getYear(), lunar.getMonth(), lunar.getDay()};
    }
}
