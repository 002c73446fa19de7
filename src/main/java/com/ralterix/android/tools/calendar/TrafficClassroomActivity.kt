/*
 * Help page built in code with no layout file. The index extra picks one title and body text.
 * Below them, a line reports how much data the given network type used between startTime and
 * endTime. Usage comes from NetworkStatsManager and is shown in megabytes, or as 未知 when the query
 * fails.
 */
package com.ralterix.android.tools.calendar

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 流量课堂：index 0 常见问题，1 流量换算，2 联网异常；并显示所给时段内该网络类型用掉的流量
 */
class TrafficClassroomActivity : AppCompatActivity() {

    companion object {
        private val TITLES = arrayOf("常见问题", "流量换算", "联网异常")
        /**
         * Indexed in step with TITLES; since index is clamped to the range of TITLES, TEXTS needs
         * at least as many entries.
         */
        private val TEXTS = arrayOf(
            "流量统计来自系统的网络用量记录，需要授予“使用情况访问权限”后才能读取。\n\n" +
                "日历上选中某一天，即显示当天与前一天的移动数据和 WLAN 用量及其增减。",
            "1 GB = 1024 MB\n1 MB = 1024 KB\n1 KB = 1024 B\n\n" +
                "看一小时标清视频约用 300 MB，听一小时音乐约用 60 MB，浏览网页一小时约用 20 MB。",
            "1. 检查是否开启了移动数据或 WLAN；\n2. 检查是否开启了飞行模式；\n" +
                "3. 检查本应用的联网权限是否被限制；\n4. 重启网络或手机后再试。"
        )

        fun start(context: Context, index: Int, startTime: Long, endTime: Long, networkType: Int) {
            context.startActivity(
                Intent(context, TrafficClassroomActivity::class.java)
                    .putExtra("index", index)
                    .putExtra("startTime", startTime)
                    .putExtra("endTime", endTime)
                    .putExtra("networkType", networkType)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Out-of-range indexes are clamped, so -1 shows entry 0 and 7 shows entry 2.
        val index = intent.getIntExtra("index", 0).coerceIn(0, TITLES.size - 1)
        val startTime = intent.getLongExtra("startTime", 0L)
        // Without extras the range runs from epoch 0 to now.
        val endTime = intent.getLongExtra("endTime", System.currentTimeMillis())
        val networkType = intent.getIntExtra("networkType", ConnectivityManager.TYPE_MOBILE)
        title = TITLES[index]
        val padding = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(this).apply { text = TITLES[index]; textSize = 20f })
        content.addView(TextView(this).apply { text = TEXTS[index]; textSize = 15f })
        val df = SimpleDateFormat("M月d日", Locale.getDefault())
        // Any type other than TYPE_WIFI is labelled as mobile data.
        val network = if (networkType == ConnectivityManager.TYPE_WIFI) "WLAN" else "移动数据"
        content.addView(TextView(this).apply {
            text = "\n${df.format(startTime)} 至 ${df.format(endTime)} $network 用量：${usedMegabytes(networkType, startTime, endTime)}"
            textSize = 15f
        })
        setContentView(ScrollView(this).apply { addView(content) })
    }

    /**
     * 所给时段内该网络类型的收发总量（MB，两位小数）；没有使用情况访问权限时显示“未知”
     */
    private fun usedMegabytes(networkType: Int, startTime: Long, endTime: Long): String {
        val manager = getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        return try {
            // The query throws SecurityException when usage access is not granted; the catch turns
            // that, or any other failure, into 未知.
            val bucket = manager.querySummaryForDevice(networkType, null, startTime, endTime)
            // Sent plus received bytes are divided by 1024*1024, so 3,145,728 bytes shows as
            // 3.00MB; Locale.US keeps the decimal separator a dot.
            String.format(Locale.US, "%.2fMB", (bucket.txBytes + bucket.rxBytes) / (1024f * 1024f))
        } catch (e: Exception) {
            "未知"
        }
    }
}
