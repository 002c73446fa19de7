/*
 * Builds the service-and-privacy consent paragraph from plain text interleaved with two linked
 * titles, appended in reading order. Each title has its own styler, which takes its colour from
 * the agreement_link resource and attaches an opener. On click, that opener starts WebViewActivity
 * through the outer builder's Context, with serviceUrl or policyUrl under the "url" extra.
 */
package unnamed

import android.content.Intent
import android.content.Context
import com.jallenia.base.util.policyUrl
import com.jallenia.base.util.serviceUrl
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.base.extension.getResColor

/**
 * 协议申明（第一份）。
 */
class ServiceAgreementBuilder(private val activity: Context) : (SpannableBuilder) -> Unit {
    /**
     * Each call creates fresh stylers, and through them fresh openers, so repeated builds share no
     * objects except the Context.
     */
    override fun invoke(builder: SpannableBuilder) {
        builder.appendText("我们将通过")
        builder.appendSpan("《服务协议》", ServiceLinkStyler(activity))
        builder.appendText("和")
        builder.appendSpan("《隐私政策》", PrivacyLinkStyler(activity))
        builder.appendText("帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。你可以点击详细查看阅读并了解，点击“同意”即表示您接受并同意相关协议！")
    }

    class ServiceLinkStyler(private val activity: Context) : (SpannableBuilder) -> Unit {
        override fun invoke(link: SpannableBuilder) {
            link.color(getResColor(R.color.agreement_link))
            link.onClick(ServiceUrlOpener(activity))
        }
    }

    class ServiceUrlOpener(private val activity: Context) : () -> Unit {
        override fun invoke() {
            // Unlike the membership opener, this one builds the Intent itself, so the receiving
            // activity must read the URL from the "url" extra key.
            activity.startActivity(Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url", serviceUrl)
            })
        }
    }

    class PrivacyLinkStyler(private val activity: Context) : (SpannableBuilder) -> Unit {
        override fun invoke(link: SpannableBuilder) {
            link.color(getResColor(R.color.agreement_link))
            link.onClick(PolicyUrlOpener(activity))
        }
    }

    class PolicyUrlOpener(private val activity: Context) : () -> Unit {
        override fun invoke() {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url", policyUrl)
            })
        }
    }
}
