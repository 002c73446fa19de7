/*
 * Shows a chosen day's mobile and Wi-Fi traffic for the whole device, and how it changed against
 * the day before. initView binds the views, sets the four window bounds to today and yesterday,
 * and calls getData. Each calendar selection resets those bounds and calls getData again, and
 * onResume does the same once both permissions are in place. getData queries NetworkStatsManager
 * four times through queryTraffic and formats the totals and deltas with formatTraffic. The
 * companion object asks first for READ_PHONE_STATE and then for usage access, which can only be
 * granted on a system settings screen.
 */
package com.ralterix.android.tools.calendar

import android.Manifest
import android.app.AppOpsManager
import android.app.Dialog
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.didichuxing.doraemonkit.util.IntentUtils
import com.didichuxing.doraemonkit.util.ToastUtils
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import unnamed.CommonDialogs
import unnamed.PermissionCallback
import unnamed.PermissionUtil
import unnamed.TrafficCalendarConfig
import unnamed.setDebouncedClickListener

class TrafficCalendarFragment : BaseFragment<BaseViewModel<*>>() {

    // 时间跨度：1天
    private var prevStart: Long = 0L
    private var prevEnd: Long = 0L
    /**
     * curStart..curEnd is the selected day and prevStart..prevEnd the day before it, in epoch
     * milliseconds. getData reads all four fields, so every caller sets them before calling it.
     */
    private var curStart: Long = 0L
    private var curEnd: Long = 0L
    /**
     * Supplies the date pattern, delta colors and backgrounds used by getData, and the arguments
     * passed by the three entry views.
     */
    private val config = TrafficCalendarConfig()
    override fun getLayoutId() = R.layout.fragment_traffic_calendar


    /**
     * Binds views first, then sets the windows, then calls getData, so the first load already has
     * targets to write into. getData runs here even without permissions; queryTraffic then yields
     * zeros.
     */
    override fun initView() {
        monthText = view?.findViewById(R.id.tv_month)
        yearText = view?.findViewById(R.id.tv_year)
        calendarView = view?.findViewById(R.id.calendar_view)
        frameContainer = view?.findViewById(R.id.fl_container)

        startDateText = view?.findViewById(R.id.tv_start_date)
        mobileTotalText = view?.findViewById(R.id.tv_mobile_total)
        mobileDeltaBg = view?.findViewById(R.id.v_mobile_delta_bg)
        mobileDeltaText = view?.findViewById(R.id.tv_mobile_delta)
        endDateText = view?.findViewById(R.id.tv_end_date)
        wifiTotalText = view?.findViewById(R.id.tv_wifi_total)
        wifiDeltaBg = view?.findViewById(R.id.v_wifi_delta_bg)
        wifiDeltaText = view?.findViewById(R.id.tv_wifi_delta)
        entryView0 = view?.findViewById(R.id.entry_view_0)
        entryView1 = view?.findViewById(R.id.entry_view_1)
        entryView2 = view?.findViewById(R.id.entry_view_2)


        yearText?.text = "${calendarView?.curYear}"
        monthText?.text = "${calendarView?.curMonth}"
        // 今天的时间 00:00
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Formatting and then re-parsing with a date-only pattern drops the time of day, leaving
        // local midnight. If parsing fails, the method returns before any listener is attached.
        val today = df.parse(df.format(Date())) ?: return
        // With today's midnight T, the previous window is T-86,400,000 to T-1,000 ms, which is
        // yesterday 00:00:00 to 23:59:59.
        prevStart = today.time - (24L * 60L * 60L * 1000L)
        prevEnd = today.time - 1000L
        curStart = today.time
        curEnd = System.currentTimeMillis()
        getData()
        calendarView?.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                val activity = requireActivity()
                // Runs on every selection, even when calendar is null; dialogs appear only when a
                // permission or usage access is missing.
                requestUsagePermission(activity)
                if (calendar == null) return
                // Month and day are not zero-padded, for example "2024-3-5", and the numeric
                // fields still parse to that day's local midnight. If parsing returns null, the
                // calendar's own timestamp is used instead.
                val start = df.parse("${calendar.year}-${calendar.month}-${calendar.day}")
                val tspStart = start?.time ?: calendar.timeInMillis
                prevStart = tspStart - (24L * 60L * 60L * 1000L)
                prevEnd = tspStart - 1000L
                curStart = tspStart
                // When isCurrentDay is true the window ends at now, otherwise it ends one second before
                // the next midnight, so the two windows never overlap.
                curEnd = if (calendar.isCurrentDay) System.currentTimeMillis() else (tspStart + (24L * 60L * 60L * 1000L) - 1000L)
                getData()
            }

        })
        // Only the header text follows month paging; the traffic figures stay on the last selected
        // day.
        calendarView?.setOnMonthChangeListener { year, month ->
            yearText?.text = "$year"
            monthText?.text = "$month"
        }
        // The three entries differ only in the index passed (0, 1 or 2); the time range and
        // network type come from config, not from the selected day.
        entryView0?.setDebouncedClickListener {
            TrafficClassroomActivity.start(requireActivity(), 0, config.startTime(), config.endTime(), config.networkType())
        }
        entryView1?.setDebouncedClickListener {
            TrafficClassroomActivity.start(requireActivity(), 1, config.startTime(), config.endTime(), config.networkType())
        }
        entryView2?.setDebouncedClickListener {
            TrafficClassroomActivity.start(requireActivity(), 2, config.startTime(), config.endTime(), config.networkType())
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
        // Data is reloaded only when both the runtime permission and usage access are granted.
        // Returning from the usage-access settings screen therefore refreshes the figures.
        if (PermissionUtil.isGranted(requireContext(), "android.permission.READ_PHONE_STATE")) {
            val context = requireContext()
            if (hasUsageAccess(context)) {
                getData()
            }
        }
    }

    /**
     * Returns megabytes for one network type and time range, rounded to two decimals.
     */
    private fun queryTraffic(networkType: Int, start: Long, end: Long): Float {
        val networkStatsManager = requireContext().getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val bucket = try {
            // A null subscriber id is passed for both network types, covering all mobile networks. Any exception, such as
            // missing usage access, is reported as zero traffic rather than an error.
            networkStatsManager.querySummaryForDevice(networkType, null, start, end)
        } catch (e: Exception) {
            e.printStackTrace()
            return 0F
        }
        // Sent plus received bytes are divided by 1,048,576. For example, 1,572,864 bytes gives
        // "1.50", which becomes 1.5F. Locale.US keeps a dot separator so toFloat can parse it
        // back.
        return String.format(Locale.US, "%.2f", (bucket.txBytes + bucket.rxBytes).toFloat() / (1024f * 1024f)).toFloat()
    }

    private var mobileDeltaBg: View? = null
    private var monthText: TextView? = null
    private var yearText: TextView? = null
    private var wifiTotalText: TextView? = null

    private var entryView2: View? = null

    private var entryView0: View? = null

    private var entryView1: View? = null

    private var startDateText: TextView? = null
    private var endDateText: TextView? = null
    private var calendarView: CalendarView? = null
    private var wifiDeltaText: TextView? = null
    private var wifiDeltaBg: View? = null
    private var frameContainer: FrameLayout? = null
    private var mobileTotalText: TextView? = null
    private var mobileDeltaText: TextView? = null
    /**
     * Queries both windows for both network types, shows the current totals, and shows each change
     * colored by its sign.
     */
    private fun getData() {
        // The delta texts are built with append below, so they must be emptied first or each
        // reload would add to the old text.
        mobileDeltaText?.text = ""
        wifiDeltaText?.text = ""

        val df = SimpleDateFormat(config.datePattern(), Locale.getDefault())
        val previousMobileTraffic = queryTraffic(ConnectivityManager.TYPE_MOBILE, prevStart, prevEnd)
        val previousWifiTraffic = queryTraffic(ConnectivityManager.TYPE_WIFI, prevStart, prevEnd)
        val currentMobileTraffic = queryTraffic(ConnectivityManager.TYPE_MOBILE, curStart, curEnd)
        val currentWifiTraffic = queryTraffic(ConnectivityManager.TYPE_WIFI, curStart, curEnd)
        // For example, 120.5 MB today against 100.25 MB yesterday gives +20.25.
        val mobileIncrement = currentMobileTraffic - previousMobileTraffic
        val wifiIncrement = currentWifiTraffic - previousWifiTraffic
        startDateText?.text = df.format(curStart)
        endDateText?.text = df.format(curStart)

        mobileTotalText?.text = formatTraffic(currentMobileTraffic)

        // A zero change falls to the else branch and gets the decrease color and background, shown
        // as "0.00MB" with no sign.
        if (mobileIncrement > 0) {
            mobileDeltaText?.append("+")
            mobileDeltaText?.setTextColor(config.increaseColor())
            mobileDeltaBg?.setBackgroundResource(config.increaseBg())
        } else {
            mobileDeltaText?.setTextColor(config.decreaseColor())
            mobileDeltaBg?.setBackgroundResource(config.decreaseBg())
        }
        // A negative change needs no prefix, because the format call already writes the minus
        // sign.
        mobileDeltaText?.append(formatTraffic(mobileIncrement))


        wifiTotalText?.text = formatTraffic(currentWifiTraffic)

        if (wifiIncrement > 0) {
            wifiDeltaText?.append("+")
            wifiDeltaText?.setTextColor(config.increaseColor())
            wifiDeltaBg?.setBackgroundResource(config.increaseBg())
        } else {
            wifiDeltaText?.setTextColor(config.decreaseColor())
            wifiDeltaBg?.setBackgroundResource(config.decreaseBg())
        }
        wifiDeltaText?.append(formatTraffic(wifiIncrement))
    }

    /**
     * Switches to GB by magnitude, so losses scale as well: 2048 gives "2.00GB", -1536 gives
     * "-1.50GB", and 512.3 gives "512.30MB".
     */
    private fun formatTraffic(trafficMB: Float): String {
        return if (abs(trafficMB) >= 1024) {
            "${
                String.format(
                    "%.2f",
                    trafficMB / 1024
                )
            }GB"
        } else {
            "${
                String.format(
                    "%.2f",
                    trafficMB
                )
            }MB"
        }
    }

    override fun initDataObserver() {

    }

    companion object {
        /**
         * Handles two stages in order. The READ_PHONE_STATE runtime permission comes first. Usage
         * access is an app-op with no runtime prompt, so the user is sent to
         * ACTION_USAGE_ACCESS_SETTINGS instead.
         */
        fun requestUsagePermission(activity: FragmentActivity) {
            if (!PermissionUtil.isGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
                val dialog = CommonDialogs.showTopAlignedDialog(activity)
                // The top-aligned dialog stays open while the system prompt runs, and the callback
                // is responsible for dismissing it.
                PermissionUtil.with(activity)
                    .permissions(Manifest.permission.READ_PHONE_STATE)
                    .request(UsagePermissionCallback(dialog, activity))
            } else {
                if (!hasUsageAccess(activity)) {
                    CommonDialogs.showConfirmDialog(activity) {
                        activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                    }
                }
            }
        }

        /**
         * Only MODE_ALLOWED counts as granted, so MODE_DEFAULT or MODE_IGNORED yields false.
         * checkOpNoThrow reports a result rather than throwing.
         */
        fun hasUsageAccess(context: Context): Boolean {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            return appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.packageName
            ) == AppOpsManager.MODE_ALLOWED
        }

        /**
         * Finishes the request started by requestUsagePermission, closing its dialog on each
         * outcome.
         */
        class UsagePermissionCallback(private val dialog: Dialog, private val activity: FragmentActivity) : PermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                dialog.dismiss()
                // A granted runtime permission is not enough for traffic queries, so usage access
                // is checked next, just as in requestUsagePermission.
                if (!hasUsageAccess(activity)) {
                    CommonDialogs.showConfirmDialog(activity) {
                        activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                    }
                }
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                // When the system will no longer prompt, the only route is the app's details
                // settings page. The dialog is dismissed whichever button is pressed.
                if (doNotAskAgain) {
                    CommonDialogs.showConfirmCancelDialog(activity, {
                        dialog.dismiss()
                        activity.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(activity.packageName))
                    }) {
                        dialog.dismiss()
                    }
                } else {
                    dialog.dismiss()
                    ToastUtils.showShort("权限被拒绝，可能导致无法正常使用该功能")
                }
            }
        }
    }
}
