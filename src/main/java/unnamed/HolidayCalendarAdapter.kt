package unnamed

import com.jallenia.base.data.bean.YearByHoliday
import com.necer.painter.CalendarAdapter
import org.joda.time.LocalDate

/**
 * Day painter of the month calendars: marks the public holidays of [holiday] (the cached
 * getYearHoliday answer) with "休" in the cell's corner and the make-up working days with "班",
 * and puts a dot under each day that has an entry in [planMap].
 */
class HolidayCalendarAdapter(private var holiday: YearByHoliday?) : CalendarAdapter() {

    /**
     * planMap is shared by every adapter. Its keys have no year, so one plan marks that month-day
     * in every year shown.
     */
    companion object {
        /** Plans by day ("MM-dd", as PlanEntity.date); the plan screens fill it before the calendar is drawn. */
        val planMap = HashMap<String, PlanEntity>()

        private const val OFF_COLOR = 0xFFE94B3C.toInt()
        private const val WORK_COLOR = 0xFF4A90E2.toInt()
    }

    /** An off period counts the whole days from its start to its end; null when none covers date. */
    private fun periodOf(date: LocalDate) = holiday?.list?.firstOrNull {
        val day = date.toDate().time
        val start = LocalDate(it.startTime).toDate().time
        val end = LocalDate(it.endTime).toDate().time
        // Both ends count, compared at each day's midnight. Where periods overlap, the first one
        // in the list wins.
        day in start..end
    }

    override fun getCornerText(date: LocalDate): String? {
        val period = periodOf(date) ?: return null
        return if (period.holiday) "休" else "班"
    }

    /**
     * A date outside every period also gets OFF_COLOR, but getCornerText gives it no text.
     */
    override fun getCornerColor(date: LocalDate): Int =
        if (periodOf(date)?.holiday == false) WORK_COLOR else OFF_COLOR

    /**
     * The key must match PlanEntity.date. For example, March 5 becomes "03-05".
     */
    override fun isMarked(date: LocalDate): Boolean = planMap.containsKey(date.toString("MM-dd"))

    /** New holidays (a fresh server answer); the calendar shows them when it is next drawn. */
    fun setHolidays(holidays: YearByHoliday) {
        holiday = holidays
    }
}
