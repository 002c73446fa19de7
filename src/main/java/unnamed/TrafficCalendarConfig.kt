/*
 * Supplies fixed display values and a query window from midnight on day 1 of the current month up
 * to the moment of the call.
 */
package unnamed

import android.graphics.Color
import android.net.ConnectivityManager
import com.ralterix.android.tools.calendar.R
import java.util.Calendar

/**
 * 流量日历的显示设置：日期格式、增减的颜色与底色，以及流量课堂统计的时段（本月 1 日零点至今）与网络类型（移动数据）
 */
class TrafficCalendarConfig {

    fun datePattern(): String = "M月d日"

    fun increaseColor(): Int = Color.parseColor("#D60E0E")

    fun decreaseColor(): Int = Color.parseColor("#1B9E4B")

    fun increaseBg(): Int = R.drawable.bg_traffic_increase

    fun decreaseBg(): Int = R.drawable.bg_traffic_decrease

    /**
     * Built from the current time on each call: called at 15:20 on the 18th, it returns midnight
     * of the 1st of that month.
     */
    fun startTime(): Long = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    fun endTime(): Long = System.currentTimeMillis()

    fun networkType(): Int = ConnectivityManager.TYPE_MOBILE
}
