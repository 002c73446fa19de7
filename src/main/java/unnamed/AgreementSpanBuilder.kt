/*
 * Appends a one-line prompt with two spans that open WebViewActivity, with serviceUrl for the user
 * agreement and policyUrl for the privacy policy. No color is set, so the spans carry only their
 * click handlers.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.util.policyUrl
import com.jallenia.base.util.serviceUrl
import com.jallenia.calendar.ui.web.WebViewActivity

class AgreementSpanBuilder(
    private val activity: FragmentActivity
) : (SpannableBuilder) -> Unit {

    override fun invoke(span: SpannableBuilder) {
        span.appendText("请您在使用我们的服务前仔细阅读")
        span.appendSpan("《用户协议》") {
            onClick {
                Intent(activity, WebViewActivity::class.java).apply {
                    putExtra("url", serviceUrl)
                    activity.startActivity(this)
                }
            }
        }
        span.appendText("与")
        span.appendSpan("《隐私政策》") {
            onClick {
                Intent(activity, WebViewActivity::class.java).apply {
                    putExtra("url", policyUrl)
                    activity.startActivity(this)
                }
            }
        }
    }
}
