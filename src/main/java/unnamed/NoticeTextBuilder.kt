/*
 * Builds the longer privacy notice by appending text pieces in order, with "\n" pieces between
 * paragraphs and the app name taken from R.string.appName. The two titles open WebViewActivity
 * with policyUrl or serviceUrl, and both titles and the word joining them use R.color.linkColor.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.util.policyUrl
import com.jallenia.base.util.serviceUrl
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.base.extension.getResColor

/**
 * 协议说明文案构建器。
 */
class NoticeTextBuilder(
    private val activity: FragmentActivity,
) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {
        builder.appendSpan(
            "请充分阅读并同意 以下的全部内容，并将基于您的真实需求而使用"
                    + activity.getString(R.string.appName)
                    + "应用服务。阅读协议的过程中，如果您不同意相关协议或其中任何条款约定，请您立即停止登录程序。"
        )
        builder.appendSpan("\n")
        builder.appendSpan("我们依据最新的监管要求更新了")
        // Here the privacy policy comes before the user agreement, the reverse of the order in the
        // other builders.
        builder.appendSpan("《隐私政策》") {
            color(getResColor(R.color.linkColor))
            onClick {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", policyUrl)
                activity.startActivity(intent)
            }
        }
        // The joining "和" is colored like a link but has no click handler.
        builder.appendSpan("和") {
            color(getResColor(R.color.linkColor))
        }
        builder.appendSpan("《用户协议》") {
            color(getResColor(R.color.linkColor))
            onClick {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", serviceUrl)
                activity.startActivity(intent)
            }
        }
        builder.appendSpan("，特向您说明如下:")
        builder.appendSpan("\n")
        // Each numbered item is a separate piece, with a "\n" piece before it.
        builder.appendSpan("1.为向您提供" + activity.getString(R.string.appName) + "的基本功能，我们会收集、使用您的个人信息:")
        builder.appendSpan("\n")
        builder.appendSpan("2.基于您的明示授权，我们可能会获取您的设备号信息(以保障您账号与交易安全) 等信息，您有权选择拒绝或取消授权:")
        builder.appendSpan("\n")
        builder.appendSpan("3.未经您同意，我们不会从第三方处获取共享或向其提供您的信息，")
        builder.appendSpan("\n")
        builder.appendSpan("4.您可以查询、更正、删除您的个人信息")
    }
}
