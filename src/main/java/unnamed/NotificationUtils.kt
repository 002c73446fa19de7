/*
 * Builds silent notifications that are removed when tapped, either a default one or one with
 * custom RemoteViews and a tap intent. On Android O and later, both builders first call
 * ensureNotificationChannel. It creates a single channel with lights, vibration and sound off,
 * registers it with the NotificationManager of the wrapped context, and caches it so later calls
 * skip the setup. The builder is then bound to that channel's ID, while older versions use the
 * builder without a channel.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.jallenia.calendar.R

/**
 * 文件说明：通知工具类（封装 NotificationCompat.Builder）
 */
class NotificationUtils(val context: Context) : ContextWrapper(context) {
    private var notificationChannel: NotificationChannel? = null
    val notificationManager: NotificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * This must only run on API 26 or later, since NotificationChannel does not exist earlier;
     * both callers guard it with the SDK check.
     */
    private fun ensureNotificationChannel() {
        // The cached field limits creation to once per NotificationUtils instance; each new
        // instance registers the same ID again.
        if (notificationChannel != null) return
        NotificationSetup.prepare()
        notificationChannel = NotificationChannel(
            "com.csct.perpetualcalendarspeed",
            getString(R.string.channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply { enableLights(false) }
        notificationChannel?.let { channel ->
            channel.enableVibration(false)
            channel.setSound(null, null)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * 默认通知参数
     */
    fun buildNotification(): Notification {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureNotificationChannel()
            // This ID must equal the one given to the channel in ensureNotificationChannel.
            NotificationCompat.Builder(context, "com.csct.perpetualcalendarspeed")
        } else {
            NotificationCompat.Builder(context)
        }
        // Sound is set to null and vibration to an empty pattern, so devices before O, which have
        // no channel, stay silent too.
        return builder
            .setVisibility(Notification.VISIBILITY_SECRET)
            .setSmallIcon(R.drawable.log_img)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setSound(null)
            .setVibrate(longArrayOf())
            .build()
    }

    /**
     * 自定义view方式加载通知参数
     */
    fun buildCustomNotification(
        customRemoteViews: RemoteViews,
        bigRemoteViews: RemoteViews,
        intent: PendingIntent
    ): Notification {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureNotificationChannel()
            NotificationCompat.Builder(context, "com.csct.perpetualcalendarspeed")
        } else {
            NotificationCompat.Builder(context)
        }
        return builder
            .setCustomContentView(customRemoteViews)
            .setCustomBigContentView(bigRemoteViews)
            .setContentIntent(intent)
            .setSmallIcon(R.drawable.log_img)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setSound(null)
            .setVibrate(longArrayOf())
            .build()
    }

    companion object
}

/** Runs before the channel is made; the platform needs nothing set up first. */
private object NotificationSetup {
    fun prepare() {}
}
