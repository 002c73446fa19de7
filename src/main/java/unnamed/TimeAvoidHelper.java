package unnamed;

import com.jallenia.base.data.bean.TimeAvoidData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The twelve 时辰 of a day with their 宜忌 (时辰宜忌), from 子 (23:00-00:59) to 亥.
 */
public final class TimeAvoidHelper {
    public static final TimeAvoidHelper INSTANCE = new TimeAvoidHelper();

    /**
     * Index i goes with hour i * 2 below. 子 is read at 00:00, which lies inside 23:00-00:59.
     */
    private static final String[] SOLAR_TIMES = {
            "23:00-00:59", "01:00-02:59", "03:00-04:59", "05:00-06:59", "07:00-08:59", "09:00-10:59",
            "11:00-12:59", "13:00-14:59", "15:00-16:59", "17:00-18:59", "19:00-20:59", "21:00-22:59"};

    private TimeAvoidHelper() {
    }

    /**
     * @param isCurrentDay whether ymd is today; only then is the running 时辰 flagged
     * @param ymd the day as yyyy-MM-dd
     */
    public static List<TimeAvoidData> getTimeAvoidList(boolean isCurrentDay, String ymd) {
        String[] parts = ymd.split("-");
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes minutes and seconds, so each 时辰 is read exactly on its even hour.
        calendar.clear();
        // ymd must have three numeric parts, or this line throws. Calendar's month is 0-based,
        // hence the - 1.
        calendar.set(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) - 1, Integer.parseInt(parts[2].trim()));
        // -1 matches no index, so on other days no row is flagged.
        int currentIndex = isCurrentDay ? new LunarData().hourIndex() : -1;
        List<TimeAvoidData> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // hour 0 is 子, 2 is 丑 … 22 is 亥
            calendar.set(Calendar.HOUR_OF_DAY, i * 2);
            LunarData lunar = new LunarData(calendar.getTime());
            TimeAvoidData data = new TimeAvoidData();
            data.setSolarTime(SOLAR_TIMES[i]);
            data.setLunar(lunar);
            data.setTianZhi(lunar.getTimeGan());
            data.setTime(lunar.getTimeZhi());
            data.setJiXiong(lunar.getTimeTianShenLuck());
            data.setCurrentTime(i == currentIndex);
            list.add(data);
        }
        return list;
    }
}
