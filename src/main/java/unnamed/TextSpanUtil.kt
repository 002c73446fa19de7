package unnamed

import com.jallenia.calendar.ui.almanac.db.entity.OldAlmanacEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date arithmetic and Chinese calendar names of the almanac and weather pages: today's parts,
 * day windows for the pagers, lunar month/day/hour names and the texts of the 宜忌 lists.
 */
object TextSpanUtil {

    /**
     * There are 12 entries for indexes 0..11: 0 is 正月, 10 is 冬月, 11 is 腊月.
     */
    private val LUNAR_MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    /**
     * Indexes 0..29 stand for lunar days 1..30. For example, day 21 is index 20, 廿一.
     */
    private val LUNAR_DAYS = arrayOf(
        "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
        "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
        "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"
    )
    /**
     * One entry per two hours, in order from 子 (index 0) to 亥 (index 11).
     */
    private val HOURS = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")
    private val WEEK = arrayOf("日", "一", "二", "三", "四", "五", "六")
    private val DIGITS = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    /**
     * Units go only up to 万, so toChineseNumber covers 0..99999. The index is how many digits
     * follow the current one.
     */
    private val UNITS = arrayOf("", "十", "百", "千", "万")

    /** The finders' everyday words (择吉日, 宜忌) for the almanac's terms, e.g. 结婚 for 嫁娶. */
    private val EVERYDAY_WORDS = mapOf(
        "嫁娶" to listOf("结婚"), "入宅" to listOf("搬新房"), "订盟" to listOf("合婚订婚"), "纳采" to listOf("合婚订婚"),
        "开市" to listOf("开业"), "移徙" to listOf("搬家"), "置产" to listOf("买房", "买车"), "扫舍" to listOf("房屋清洁", "打扫"),
        "整手足甲" to listOf("美甲浴足"), "入学" to listOf("求职入学"), "进人口" to listOf("收养子女"), "裁衣" to listOf("买衣服"),
        "词讼" to listOf("诉讼"), "取渔" to listOf("打鱼"), "安机械" to listOf("安装器具"), "捕捉" to listOf("除虫"),
        "畋猎" to listOf("打猎"), "立券" to listOf("签订合同"), "修造" to listOf("装修"), "平治道涂" to listOf("铺路"),
        "冠笄" to listOf("成人礼"), "启钻" to listOf("迁坟"), "求嗣" to listOf("求子"), "合帐" to listOf("合账")
    )

    /**
     * The terms come first, then each term's everyday words, each only once. For example, [订盟, 纳采]
     * gives [订盟, 纳采, 合婚订婚].
     */
    private fun withEverydayWords(terms: List<String>): List<String> = terms + terms.flatMap { EVERYDAY_WORDS[it].orEmpty() }.distinct()

    /**
     * A new SimpleDateFormat is made per call, because one instance is not thread-safe.
     */
    private fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINESE).format(date)

    // ---- today, as zero-padded strings

    @JvmStatic fun currentYear(): String = format(Date(), "yyyy")
    @JvmStatic fun currentMonth(): String = format(Date(), "MM")
    @JvmStatic fun currentDay(): String = format(Date(), "dd")
    @JvmStatic fun getYear(): String = currentYear()
    @JvmStatic fun getMonth(): String = currentMonth()
    @JvmStatic fun getDay(): String = currentDay()

    // ---- dates

    @JvmStatic
    fun addDays(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar carries over months and years, so Jan 31 + 1 is Feb 1. Negative days go back.
        calendar.add(Calendar.DATE, days)
        return calendar.time
    }

    @JvmStatic fun dateOf(millis: Long): Date = Date(millis)

    /** A time in epoch millis (as text) as yyyy-MM-dd; text that is no number gives "". */
    @JvmStatic
    fun formatDate(millis: String?): String {
        // null, blank or non-numeric text gives "".
        val time = millis?.trim()?.toLongOrNull() ?: return ""
        return format(Date(time), "yyyy-MM-dd")
    }

    @JvmStatic fun formatSolarDate(date: Date): String = format(date, "yyyy年MM月dd日")

    @JvmStatic fun formatTitle(date: Date): String = format(date, "yyyy年MM月dd日")

    /** Text as yyyy年MM月dd日. */
    @JvmStatic
    fun parseDate(text: String): Date = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).parse(text) ?: Date()

    /**
     * The week number depends on the default locale's first weekday and its rule for the first
     * week of the year.
     */
    @JvmStatic
    fun weekOfYear(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.WEEK_OF_YEAR)
    }

    /** Every day from start to end, both included. */
    @JvmStatic
    fun dateRange(start: Date, end: Date): List<Date> {
        val list = ArrayList<Date>()
        var day = start
        // This compares whole instants. If end's clock time is earlier than start's, end's day is
        // left out. For example, 10:00 to 09:00 on the same day gives an empty list.
        while (!day.after(end)) {
            list.add(day)
            day = addDays(day, 1)
        }
        return list
    }

    /** The days from date - days to date + days, so date is in the middle. */
    @JvmStatic
    fun buildWindow(date: Date, days: Int): List<Date> = dateRange(addDays(date, -days), addDays(date, days))

    /**
     * This is the same as buildWindow: 2 * days + 1 dates, so days = 3 gives 7 dates.
     */
    @JvmStatic
    fun buildDateList(date: Date, days: Int): List<Date> = buildWindow(date, days)

    /** Every day from start to end, both included; onEach sees each day as it is added. */
    @JvmStatic
    fun getDateList(start: Date, end: Date, onEach: (Date) -> Unit): List<Date> {
        // onEach runs only after the whole list is built, once per day in date order.
        val list = dateRange(start, end)
        list.forEach(onEach)
        return list
    }

    /**
     * The row of the auspicious-day table for a day: its week day (0 = Sunday) and 宜/忌, each term
     * with the everyday words the finders search for it.
     */
    @JvmStatic
    fun toEntity(date: Date): OldAlmanacEntity {
        val lunar = LunarData(date)
        // Both 宜 and 忌 carry the everyday words, so a search for 结婚 finds days with 嫁娶.
        return OldAlmanacEntity(date.time, lunar.week, withEverydayWords(lunar.dayYi), withEverydayWords(lunar.dayJi))
    }

    // ---- Chinese names (indexes are 0-based)

    @JvmStatic fun monthText(index: Int): String = LUNAR_MONTHS[index]
    /**
     * All these aliases take the same 0-based index. For example, monthName(11) is 腊.
     */
    @JvmStatic fun monthName(index: Int): String = LUNAR_MONTHS[index]
    @JvmStatic fun getMonthName(index: Int): String = LUNAR_MONTHS[index]
    /**
     * dayText(0) is 初一. An index outside 0..29 throws.
     */
    @JvmStatic fun dayText(index: Int): String = LUNAR_DAYS[index]
    @JvmStatic fun dayName(index: Int): String = LUNAR_DAYS[index]
    @JvmStatic fun getDayName(index: Int): String = LUNAR_DAYS[index]
    @JvmStatic fun getLunarDayName(index: Int): String = LUNAR_DAYS[index]

    /** 子时 … 亥时. */
    @JvmStatic fun hourName(index: Int): String = HOURS[index] + "时"
    /**
     * This is the same as hourName. For example, getHourName(0) is 子时.
     */
    @JvmStatic fun getHourName(index: Int): String = hourName(index)

    /** 星期日 … 星期六 for 0 to 6. */
    @JvmStatic fun weekText(week: Int): String = "星期" + WEEK[week]

    /** A solar-term name as shown, e.g. 立春. */
    @JvmStatic fun termText(term: String?): String = term ?: ""

    /** The twelve 时辰 of a day with their 干支 and 吉凶, e.g. 甲子时 and 吉 on the next line. */
    @JvmStatic
    fun getHourNames(date: Date): List<String> {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Date's day is kept and the hour is set to 0, 2 … 22, one per 时辰. Date's minutes and
        // seconds stay as they are.
        return (0 until 12).map { index ->
            calendar.set(Calendar.HOUR_OF_DAY, index * 2)
            val lunar = LunarData(calendar.time)
            lunar.timeInGanZhi + "时\n" + lunar.timeTianShenLuck
        }
    }

    /** A number read in Chinese, e.g. 4721 as 四千七百二十一. */
    @JvmStatic
    fun toChineseNumber(number: Int): String {
        // The loop below writes nothing for 0, so 0 is handled here.
        if (number == 0) return DIGITS[0]
        val digits = number.toString()
        val text = StringBuilder()
        var zero = false
        for (i in digits.indices) {
            val digit = digits[i] - '0'
            val unit = digits.length - 1 - i
            // A run of zeros turns into one 零, written only before a later non-zero digit. So 1005
            // is 一千零五, and 1000 is 一千.
            if (digit == 0) {
                zero = true
            } else {
                if (zero) text.append(DIGITS[0])
                zero = false
                // A leading 1 in the tens place is dropped. So 15 is 十五, but 115 is 一百一十五.
                if (!(digit == 1 && unit == 1 && i == 0)) text.append(DIGITS[digit])
                // In 4721, the 4 has three digits after it and gets 千.
                text.append(UNITS[unit])
            }
        }
        return text.toString()
    }

    // ---- 宜忌 texts

    @JvmStatic fun formatList(items: List<String>?): String = items?.joinToString(" ") ?: ""
    @JvmStatic fun formatSpan(item: String): String = item
    @JvmStatic fun buildSpan(item: String): String = item
    @JvmStatic fun toDisplayText(item: String): String = item
}
