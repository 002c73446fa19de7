/*
 * One gate is shared by every caller, since the time lives in the companion, and zero means no
 * click yet. For example, a click allowed at 1000 ms blocks one at 1300, and one at 1500 passes.
 */
package unnamed

import android.os.SystemClock

/**
 * 列表条目等没有单独 View 监听的点击：两次放行之间至少隔 INTERVAL 毫秒
 */
class ClickGate {
    companion object {
        private const val INTERVAL = 500L

        private var lastAllowedTime = 0L

        @JvmStatic
        fun isAllowed(): Boolean {
            val now = SystemClock.elapsedRealtime()
            if (lastAllowedTime != 0L && now - lastAllowedTime < INTERVAL) {
                return false
            }
            lastAllowedTime = now
            return true
        }
    }
}
