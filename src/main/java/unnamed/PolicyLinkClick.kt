package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.util.policyUrl
import com.jallenia.base.util.serviceUrl
import com.jallenia.calendar.ui.web.WebViewActivity

/**
 * Opens the page of a tapped agreement title in WebViewActivity: a privacy title (《隐私政策》,
 * 《隐私协议》) opens policyUrl, any other title (《用户协议》, 《服务协议》) serviceUrl.
 */
class PolicyLinkClick(private val activity: FragmentActivity) : (String) -> Unit {
    override fun invoke(title: String) {
        val intent = Intent(activity, WebViewActivity::class.java)
        // Any title containing 隐私 opens policyUrl. Every other title, including an unknown one,
        // opens serviceUrl.
        intent.putExtra("url", if (title.contains("隐私")) policyUrl else serviceUrl)
        activity.startActivity(intent)
    }
}
