/*
 * Checks the app's lunar helpers on fixed dates: LunarData's conversion and names, its 宜/忌 against
 * lunar-java called directly, LunarDateQuery's day rows and ids, the twelve two-hour periods of a
 * day, and the Chinese-number texts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jallenia.base.data.bean.TimeAvoidData;
import com.jallenia.base.data.model.LunarDate;
import com.nlf.calendar.Solar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Dates whose answers are known without this code: 2024-02-10 was the Spring Festival (正月初一 of
 * 甲辰, year of the dragon, a Saturday, 甲辰日), 2024-03-20 the spring equinox (春分), 2024 is 黄帝纪元
 * 4721; the day's 宜/忌 are lunar-java's.
 */
@RunWith(RobolectricTestRunner.class)
public class LunarCalendarTest {

    /**
     * Builds a local-time Date; clear() zeroes the fields not set, so minutes to milliseconds
     * never come from the current time, and the 1-based month is shifted to Calendar's 0-based
     * one.
     */
    private static Date day(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 0);
        return calendar.getTime();
    }

    @Test
    public void springFestival2024IsTheFirstDayOfJiaChen() {
        LunarData lunar = LunarData.fromDate(day(2024, 2, 10, 12));
        assertEquals(1, lunar.lunarMonth());
        assertEquals(1, lunar.lunarDay());
        assertEquals("正月初一", lunar.getLunarDate());
        assertEquals("甲辰", lunar.ganYear() + lunar.zhiYear());
        assertEquals("甲辰", LunarNames.INSTANCE.getName(lunar.getYearIndex()));
        assertEquals("甲辰", lunar.dayGanZhi());
        assertEquals("龙", lunar.zodiac());
        assertEquals(6, lunar.week());
        assertEquals("六", lunar.weekName());
        assertEquals("2024-02-10", lunar.getDate().toYmd());
        assertEquals("水瓶", lunar.toSolar().constellationName());
        assertEquals(2024, LunarConverter.solarToLunar(2024, 2, 10)[0]);
        // monthName and dayName take 0-based indexes, so lunar month 1 and day 1 are looked up as
        // 0.
        assertEquals("正", TextSpanUtil.monthName(lunar.lunarMonth() - 1));
        assertEquals("初一", TextSpanUtil.dayName(lunar.lunarDay() - 1));
        // the day before is the last day of the old lunar year (癸卯年腊月三十)
        LunarData eve = lunar.plusDays(-1);
        assertEquals(12, eve.lunarMonth());
        assertEquals(30, eve.lunarDay());
    }

    @Test
    public void yiJiAreLunarJavasForTheDay() {
        LunarData lunar = new LunarData(day(2024, 2, 10, 12));
        List<String> yi = Solar.fromYmd(2024, 2, 10).getLunar().getDayYi();
        List<String> ji = Solar.fromYmd(2024, 2, 10).getLunar().getDayJi();
        assertEquals(yi, lunar.getDayYi());
        assertEquals(ji, lunar.getDayJi());
        assertTrue(yi.contains("嫁娶"));
        // The query takes year, month and day as strings; here they are zero-padded, while the
        // equinox test passes an unpadded "3".
        LunarDate row = LunarDateQuery.queryByDay("2024", "02", "10").get(0);
        // The row keeps 宜 and 忌 as one space-joined string, so lunar-java's list is joined the
        // same way to compare.
        assertEquals(String.join(" ", yi), row.getYi());
        assertEquals(String.join(" ", ji), row.getJi());
        assertEquals("正月", row.getLunarMonth());
        assertEquals("初一", row.getLunarDay());
        assertEquals("六", row.getWeek());
        assertTrue(LunarDateHelper.isWeekend(row.getWeek()));
    }

    @Test
    public void springEquinox2024IsTheTwentiethOfMarch() {
        LunarData equinox = LunarData.fromDate(day(2024, 3, 20, 12));
        assertEquals("春分", equinox.getSolarTerm().getName());
        // The term's first day counts as 1: 3-20 gives 1, and two days later 3-22 gives 3.
        assertEquals(1, equinox.getSolarTerm().getDay());
        assertEquals(3, LunarData.fromDate(day(2024, 3, 22, 12)).getSolarTerm().getDay());
        assertEquals("春分", LunarDateQuery.queryByDay("2024", "3", "20").get(0).getFestivalSolar());
    }

    @Test
    public void dayIdsCountDaysAndMapBack() {
        LunarDate first = LunarDateQuery.queryByDay("2024", "02", "28").get(0);
        // The three rows start at the given id: index 1 is 2024-02-29, which exists because 2024
        // is a leap year, and index 2 is 03-01.
        List<LunarDate> next = LunarDateQuery.queryByIdNextArea(first.getId(), 3);
        assertEquals("02", next.get(1).getMonth());
        assertEquals("29", next.get(1).getDay());
        assertEquals("03", next.get(2).getMonth());
        assertEquals("01", next.get(2).getDay());
        assertEquals("2024-02-29", DateUtil.format(LunarDateHelper.dateOfId(first.getId() + 1)));
        // Ids start at 1 on 1901-01-01 and go up by one a day, which is why first.getId() + 1 is
        // the next day.
        assertEquals(1, LunarDateQuery.queryByDay("1901", "01", "01").get(0).getId());
    }

    @Test
    public void hoursOfTheDayFollowTheDayStem() {
        List<TimeAvoidData> hours = TimeAvoidHelper.getTimeAvoidList(false, "2024-02-10");
        assertEquals(12, hours.size());
        // on a 甲 day the 子 hour is 甲子 and the 午 hour 庚午
        assertEquals("甲子", hours.get(0).getTianZhi() + hours.get(0).getTime());
        // Index 6 is the seventh period, 午, counting from 子 at index 0.
        assertEquals("庚午", hours.get(6).getTianZhi() + hours.get(6).getTime());
        assertEquals("23:00-00:59", hours.get(0).getSolarTime());
        // the 子 hour clashes 午 (the horse)
        assertEquals("午", hours.get(0).getLunar().getChong());
        assertEquals("马", hours.get(0).getLunar().getClashZodiac());
        for (TimeAvoidData hour : hours) {
            // Compared with Boolean.FALSE, so a null isCurrentTime fails too.
            assertEquals(Boolean.FALSE, hour.isCurrentTime());
        }
    }

    @Test
    public void huangdiYearAndChineseNumbers() {
        // 2024 plus 2697 gives 4721, written in Chinese numerals.
        assertEquals("四千七百二十一", LunarTextUtils.toHuangdiYear(2024));
        // The 零 stands for the empty hundreds and tens, and 12 below is written 十二 with no leading
        // 一.
        assertEquals("一千零五", TextSpanUtil.toChineseNumber(1005));
        assertEquals("十二", TextSpanUtil.toChineseNumber(12));
        assertEquals("木", LunarTextUtils.describeXiu("角"));
    }
}
