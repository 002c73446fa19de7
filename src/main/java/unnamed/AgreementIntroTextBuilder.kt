/*
 * Builds the short agreement prompt by passing four text pieces to a SpannableBuilder in order.
 * The two bracketed titles get click handlers that open WebViewActivity, passing a URL under the
 * "url" extra.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.util.policyUrl
import com.jallenia.base.util.serviceUrl
import com.jallenia.calendar.ui.web.WebViewActivity

/**
 * 协议介绍文案构建器。
 */
class AgreementIntroTextBuilder(
    private val activity: FragmentActivity,
) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {
        builder.appendSpan("请您在使用我们的服务前仔细阅读")
        // Tapping this title opens serviceUrl, and the privacy title below opens policyUrl;
        // neither title sets a color here.
        builder.appendSpan("《用户协议》") {
            onClick {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", serviceUrl)
                activity.startActivity(intent)
            }
        }
        builder.appendSpan("与")
        builder.appendSpan("《隐私协议》") {
            onClick {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", policyUrl)
                activity.startActivity(intent)
            }
        }
    }
}
