/*
 * Runs the action at once when the user is logged in. Otherwise it opens the SMS login screen and
 * drops the action without running it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.login.activity.SmsLoginActivity

/**
 * 需要登录的操作：已登录就执行，未登录先去登录页（不执行）
 */
object LoginGuard {

    fun checkAndRun(activity: Activity, action: () -> Unit) {
        if (UserInfoManager.isLogin()) {
            action()
        } else {
            activity.startActivity(Intent(activity, SmsLoginActivity::class.java))
        }
    }
}
