/*
 * Fills a SpannableBuilder with the consent notice shown before login. It adds an opening
 * paragraph with the app name read from resources, then a line whose privacy-policy and
 * user-agreement spans get the link color and open WebViewActivity, then four numbered points.
 * Pieces are appended in call order, and each "\n" starts a new line.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.jallenia.base.util.policyUrl
import com.jallenia.base.util.serviceUrl
import com.jallenia.calendar.R
import android.content.Intent
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.base.extension.getResColor

class AgreementIntroSpanBuilder(
    private val activity: FragmentActivity
) : (SpannableBuilder) -> Unit {

    override fun invoke(span: SpannableBuilder) {
        span.appendText(
            "请充分阅读并同意 以下的全部内容，并将基于您的" +
                "真实需求而使用${activity.getString(R.string.app_name)}应用服务。" +
                "阅读协议的过程中，如果您不同意相关协议或其中任何条款约定，请您立即停止登录程序。"
        )
        span.appendText("\n")
        span.appendText("我们依据最新的监管要求更新了")
        // The click builds an Intent with the "url" extra set to policyUrl and starts it from the
        // same activity that supplied the strings.
        span.appendSpan("《隐私政策》") {
            color(getResColor(R.color.link_color))
            onClick {
                Intent(activity, WebViewActivity::class.java).apply {
                    putExtra("url", policyUrl)
                    activity.startActivity(this)
                }
            }
        }
        // Colored like the links but given no onClick.
        span.appendSpan("和") {
            color(getResColor(R.color.link_color))
        }
        span.appendSpan("《用户协议》") {
            color(getResColor(R.color.link_color))
            onClick {
                Intent(activity, WebViewActivity::class.java).apply {
                    putExtra("url", serviceUrl)
                    activity.startActivity(this)
                }
            }
        }
        span.appendText("，特向您说明如下:")
        span.appendText("\n")
        span.appendText("1.为向您提供${activity.getString(R.string.app_name)}的基本功能，我们会收集、使用您的个人信息:")
        span.appendText("\n")
        span.appendText("2.基于您的明示授权，我们可能会获取您的设备号信息(以保障您账号与交易安全) 等信息，您有权选择拒绝或取消授权:")
        span.appendText("\n")
        span.appendText("3.未经您同意，我们不会从第三方处获取共享或向其提供您的信息，")
        span.appendText("\n")
        span.appendText("4.您可以查询、更正、删除您的个人信息")
    }
}
