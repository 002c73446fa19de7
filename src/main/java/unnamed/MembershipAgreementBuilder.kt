/*
 * Appends a membership prompt followed by a linked title whose styler sets a colour parsed from a
 * fixed hex string and attaches a click opener. The Context given to the outer builder is handed
 * down to each styler and opener it creates.
 */
package unnamed

import android.content.Context
import com.jallenia.base.extension.toColor
import com.jallenia.base.util.memberUrl
import com.jallenia.calendar.ui.web.WebViewActivity

/**
 * 会员服务协议文案：开通前要求阅读并同意。
 */
class MembershipAgreementBuilder(private val context: Context) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        builder.appendText("开通前请阅读并同意")
        builder.appendSpan("《会员服务协议》", MemberLinkStyler(context))
    }

    class MemberLinkStyler(private val context: Context) : (SpannableBuilder) -> Unit {
        override fun invoke(link: SpannableBuilder) {
            link.color("#D23C36".toColor())
            link.onClick(MemberUrlOpener(context))
        }
    }

    class MemberUrlOpener(private val context: Context) : () -> Unit {
        override fun invoke() {
            // On click, the same context passes memberUrl to WebViewActivity.start instead of
            // building an Intent here.
            WebViewActivity.start(context, memberUrl)
        }
    }
}
