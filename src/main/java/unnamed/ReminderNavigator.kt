package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import java.util.Calendar

/** Opens the system calendar to add a reminder for a plan. */
object ReminderNavigator {

    /** An event titled title on the day of time, at hour:minute. */
    @JvmStatic
    fun openReminder(activity: Activity, hour: Int, minute: Int, title: String, time: Long) {
        // This keeps the date of time and replaces its clock time. Seconds and millis are zeroed
        // so the event starts exactly on the minute.
        val begin = Calendar.getInstance().apply {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, begin)
        // Without an app that handles ACTION_INSERT, startActivity would throw, so nothing opens.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
