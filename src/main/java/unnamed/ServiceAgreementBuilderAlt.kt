/*
 * Builds the same consent paragraph as the Context-based builder, but takes a FragmentActivity
 * throughout. The text order is lead-in, service title, connector, privacy title, closing
 * sentence. Each title's styler uses the agreement_link colour resource and attaches an opener. On
 * click, that opener starts WebViewActivity with serviceUrl or policyUrl under the "url" extra.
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
 * 协议申明（第二份）。
 */
class ServiceAgreementBuilderAlt(private val activity: FragmentActivity) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        builder.appendText("我们将通过")
        builder.appendSpan("《服务协议》", ServiceLinkStylerAlt(activity))
        builder.appendText("和")
        builder.appendSpan("《隐私政策》", PrivacyLinkStylerAlt(activity))
        builder.appendText("帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。你可以点击详细查看阅读并了解，点击“同意”即表示您接受并同意相关协议！")
    }

    class ServiceLinkStylerAlt(private val activity: FragmentActivity) : (SpannableBuilder) -> Unit {
        override fun invoke(link: SpannableBuilder) {
            link.color(getResColor(R.color.agreement_link))
            link.onClick(ServiceUrlOpenerAlt(activity))
        }
    }

    /**
     * The activity given to ServiceAgreementBuilderAlt is handed down to this opener unchanged,
     * and its startActivity launches the page.
     */
    class ServiceUrlOpenerAlt(private val activity: FragmentActivity) : () -> Unit {
        override fun invoke() {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url", serviceUrl)
            })
        }
    }

    class PrivacyLinkStylerAlt(private val activity: FragmentActivity) : (SpannableBuilder) -> Unit {
        override fun invoke(link: SpannableBuilder) {
            link.color(getResColor(R.color.agreement_link))
            link.onClick(PolicyUrlOpenerAlt(activity))
        }
    }

    /**
     * This opener matches ServiceUrlOpenerAlt except that it sends policyUrl, so clicking each
     * title opens a different page.
     */
    class PolicyUrlOpenerAlt(private val activity: FragmentActivity) : () -> Unit {
        override fun invoke() {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url", policyUrl)
            })
        }
    }
}
