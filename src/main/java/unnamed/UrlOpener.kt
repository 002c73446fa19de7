/*
 * Starts WebViewActivity from the given activity, passing the caller's url string under the "url"
 * extra.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jallenia.calendar.ui.web.WebViewActivity

/**
 * 打开在线网页。
 */
class UrlOpener(private val activity: FragmentActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", url))
    }
}
