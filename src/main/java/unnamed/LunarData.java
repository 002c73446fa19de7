package unnamed;

import com.nlf.calendar.Holiday;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.HolidayUtil;
import com.nlf.calendar.util.LunarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The lunar day (or hour) of a date. All computation is lunar-java's Lunar; this class adds the
 * app's own names for the values its screens show. A LunarData made for an hour (the 时辰宜忌 rows)
 * answers getChong and getSha for that hour.
 */
public class LunarData extends Lunar {

    public LunarData() {
        this(new Date());
    }

    /** The date's wall-clock time in the device's time zone, as the app's calendars show it. */
    public LunarData(Date date) {
        // The Solar is built from Calendar fields in the device's default time zone, so the lunar
        // day and the 时辰 follow the local clock.
        super(wallClock(date));
    }

    private static Solar wallClock(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH counts from 0, and Solar takes months 1 to 12.
        return new Solar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    public static LunarData fromDate(Date date) {
        return new LunarData(date);
    }

    public static LunarData of(Date date) {
        return new LunarData(date);
    }

    /** The day whose 神煞 directions (财神, 喜神, 福神, 阳贵, 阴贵) the compass shows. */
    public static LunarData getSXDZ(Date date) {
        return new LunarData(date);
    }

    /** The lunar day of a date that a calendar reports as changed; null stays null. */
    public static LunarData update(Date date) {
        // A calendar may report no date, so null passes through instead of throwing.
        return date == null ? null : new LunarData(date);
    }

    public LunarData plusDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // Starts from the solar day, because getDate carries no time, so this instance's hour is
        // not kept. Calendar.add rolls over month and year ends, so Jan 31 plus 1 is Feb 1.
        calendar.setTime(getDate().toDate());
        calendar.add(Calendar.DATE, days);
        return new LunarData(calendar.getTime());
    }

    // ---- the solar side

    public SolarDate getDate() {
        // Only year, month and day are kept, and the hour is dropped.
        Solar solar = getSolar();
        return new SolarDate(solar.getYear(), solar.getMonth(), solar.getDay());
    }

    public SolarDate toSolar() {
        return getDate();
    }

    public SolarDate solarDate() {
        return getDate();
    }

    public int getSolarMonth() {
        return getSolar().getMonth();
    }

    public int getSolarDay() {
        return getSolar().getDay();
    }

    // ---- numbers

    public int lunarYear() {
        return getYear();
    }

    /** 1-based lunar month; a leap month counts as the month it repeats. */
    public int lunarMonth() {
        // A leap month comes back from getMonth as a negative number, e.g. -4, which gives 4 here.
        return Math.abs(getMonth());
    }

    public int lunarDay() {
        return getDay();
    }

    /** 0 (Sunday) to 6 (Saturday). */
    public int week() {
        return getWeek();
    }

    /** 0 (子) to 11 (亥): the 时辰 of this moment. */
    public int hourIndex() {
        return getTimeZhiIndex();
    }

    /** Index of the year's 干支 in the sixty 甲子. */
    public int getYearIndex() {
        // 0 for 甲子 through 59 for 癸亥. LunarNames.getName turns the index back into the name.
        return LunarUtil.getJiaZiIndex(getYearInGanZhi());
    }

    /** Index of the day's 干支 in the sixty 甲子. */
    public int getDayIndex() {
        return LunarUtil.getJiaZiIndex(getDayInGanZhi());
    }

    // ---- Chinese names

    public String lunarMonthName() {
        return getMonthInChinese();
    }

    public String lunarDayName() {
        return getDayInChinese();
    }

    /** Lunar month and day, e.g. 正月初一. */
    public String getLunarDate() {
        // getMonthInChinese has no 月, so it is added here. getDayInChinese already reads like 初一.
        return getMonthInChinese() + "月" + getDayInChinese();
    }

    public String ganYear() {
        return getYearGan();
    }

    public String zhiYear() {
        return getYearZhi();
    }

    public String getHeavenlyStem() {
        return getYearGan();
    }

    public String getEarthlyBranch() {
        return getYearZhi();
    }

    public String monthChinese() {
        return getMonthGan();
    }

    public String monthSuffix() {
        return getMonthZhi();
    }

    public String getLunarMonth() {
        return getMonthGan();
    }

    public String getLunarMonthSuffix() {
        return getMonthZhi();
    }

    public String dayChinese() {
        return getDayGan();
    }

    public String dayPrefix() {
        return getDayZhi();
    }

    public String getLunarDayPrefix() {
        return getDayGan();
    }

    public String getLunarDaySuffix() {
        return getDayZhi();
    }

    public String monthGanZhi() {
        return getMonthInGanZhi();
    }

    public String dayGanZhi() {
        return getDayInGanZhi();
    }

    public String zodiac() {
        return getYearShengXiao();
    }

    public String getZodiac() {
        return getYearShengXiao();
    }

    public String weekName() {
        return getWeekInChinese();
    }

    public String weekDayName() {
        return getWeekInChinese();
    }

    public String getWeekName() {
        return getWeekInChinese();
    }

    public String getWeekdayName() {
        return getWeekInChinese();
    }

    // ---- the day's almanac

    public String getChongZodiac() {
        return getDayChongShengXiao();
    }

    public String chongAnimal() {
        return getDayChongShengXiao();
    }

    public String chongDayBranch() {
        return getDayChong();
    }

    public String getShaDirection() {
        return getDaySha();
    }

    public String sha() {
        return getDaySha();
    }

    public String getDayWuXing() {
        return getDayNaYin();
    }

    public String wuXing() {
        return getDayNaYin();
    }

    public String getTaiShen() {
        return getDayPositionTai();
    }

    public String getPengZuFirst() {
        return getPengZuGan();
    }

    public String getPengZuSecond() {
        return getPengZuZhi();
    }

    public String pengZu() {
        // The 干 and 支 sentences are joined with a single space.
        return getPengZuGan() + " " + getPengZuZhi();
    }

    public String getJianChu() {
        return getZhiXing();
    }

    public String zhiShen() {
        return getDayTianShen();
    }

    public String xiuName() {
        return getXiu();
    }

    public String xiuElement() {
        return getZheng();
    }

    public String xiuAnimal() {
        return getAnimal();
    }

    /** The animal of the mansion, e.g. 蛟 for 角 (角木蛟). */
    public String getXiuStar() {
        return getAnimal();
    }

    public String getCaiShenPosition() {
        return getDayPositionCaiDesc();
    }

    public String getXiShenPosition() {
        return getDayPositionXiDesc();
    }

    public String getFuShenPosition() {
        return getDayPositionFuDesc();
    }

    public String getYangGuiPosition() {
        return getDayPositionYangGuiDesc();
    }

    public String getYinGuiPosition() {
        return getDayPositionYinGuiDesc();
    }

    // ---- the hour's almanac (时辰宜忌)

    /** The 地支 that this hour clashes. */
    @Override
    public String getChong() {
        // This overrides Lunar's day value with the hour's, so getChong and getSha on a LunarData
        // always answer for the hour. chongDayBranch and getShaDirection still give the day.
        return getTimeChong();
    }

    /** The direction of this hour's 煞. */
    @Override
    public String getSha() {
        return getTimeSha();
    }

    public String getChongDirection() {
        return getTimeChongGan();
    }

    public String getChongAnimal() {
        return getTimeChongShengXiao();
    }

    public String getClashZodiac() {
        return getTimeChongShengXiao();
    }

    public String getGanPart() {
        return getTimeChongGan();
    }

    public String getBranchPart() {
        return getTimeChong();
    }

    public String getCaiShen() {
        return getTimePositionCaiDesc();
    }

    public String getWealthGod() {
        return getTimePositionCaiDesc();
    }

    public String getXiShen() {
        return getTimePositionXiDesc();
    }

    public String getJoyGod() {
        return getTimePositionXiDesc();
    }

    public String getFuShen() {
        return getTimePositionFuDesc();
    }

    public String getLuckGod() {
        return getTimePositionFuDesc();
    }

    public String getYangGui() {
        return getTimePositionYangGuiDesc();
    }

    public List<String> getYiList() {
        return getTimeYi();
    }

    public List<String> getJiList() {
        return getTimeJi();
    }

    // ---- week, holiday and solar term of the day

    public WeekInfo getWeekInfo() {
        // WEEK_OF_MONTH and WEEK_OF_YEAR follow the default locale's first day of the week and its
        // minimal days in the first week.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDate().toDate());
        List<Integer> list = new ArrayList<>();
        list.add(calendar.get(Calendar.YEAR));
        list.add(calendar.get(Calendar.MONTH) + 1);
        list.add(calendar.get(Calendar.WEEK_OF_MONTH));
        list.add(calendar.get(Calendar.WEEK_OF_YEAR));
        return new WeekInfo(list);
    }

    /** The public holiday (rest day) this date lies in, or null; getDays is the day of the break. */
    public DayHoliday getHoliday() {
        Solar solar = getSolar();
        Holiday holiday = HolidayUtil.getHoliday(solar.toYmd());
        // A 调休 work day counts as no holiday.
        if (holiday == null || holiday.isWork()) {
            return null;
        }
        int days = 1;
        // Counts back over the earlier rest days with the same holiday name, so the third day of a
        // break gives 3. A work day or another holiday's name stops the count.
        Solar previous = solar.next(-1);
        Holiday before = HolidayUtil.getHoliday(previous.toYmd());
        while (before != null && !before.isWork() && before.getName().equals(holiday.getName())) {
            days++;
            previous = previous.next(-1);
            before = HolidayUtil.getHoliday(previous.toYmd());
        }
        return new DayHoliday(holiday.getName(), days);
    }

    /** The solar term this date lies in, or null before the first term is known. */
    public SolarTerm getSolarTerm() {
        // true makes the term's start day count as inside that term.
        JieQi jieQi = getPrevJieQi(true);
        if (jieQi == null) {
            return null;
        }
        Solar start = jieQi.getSolar();
        Solar day = getSolar();
        // Both days are rebuilt without a time, so subtract counts whole days. A term that began
        // yesterday gives 2.
        Solar startDay = Solar.fromYmd(start.getYear(), start.getMonth(), start.getDay());
        Solar thisDay = Solar.fromYmd(day.getYear(), day.getMonth(), day.getDay());
        return new SolarTerm(jieQi.getName(), thisDay.subtract(startDay) + 1);
    }

    /**
     * The list order is fixed: year, month (1 to 12), week of month, week of year.
     */
    public static final class WeekInfo {
        private final List<Integer> list;

        public WeekInfo(List<Integer> list) {
            this.list = list;
        }

        /** year, month, week of month, week of year. */
        public List<Integer> getList() {
            return list;
        }
    }

    /**
     * days is 1 on the first rest day of the holiday.
     */
    public static final class DayHoliday {
        private final String name;
        private final int days;

        public DayHoliday(String name, int days) {
            this.name = name;
            this.days = days;
        }

        public String getName() {
            return name;
        }

        public int getDays() {
            return days;
        }
    }

    public static final class SolarTerm {
        private final String name;
        private final int day;

        public SolarTerm(String name, int day) {
            this.name = name;
            this.day = day;
        }

        public String getName() {
            return name;
        }

        /** 1 on the day the term begins. */
        public int getDay() {
            return day;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
