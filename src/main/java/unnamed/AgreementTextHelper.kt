/*
 * Builds the consent line on a text view: a style-dependent prefix, then the user agreement and
 * privacy policy titles as colored clickable spans whose clicks hand the service or policy URL to
 * the caller's callback.
 */
package unnamed

import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatTextView
import com.jallenia.base.extension.getStringColor
import com.jallenia.base.util.getPolicyUrl
import com.jallenia.base.util.getServiceUrl

object AgreementTextHelper {
    private val linkColor = getStringColor("#ED2415")

    fun AppCompatTextView.setAgreementText(integer: Int?, onAgreementClick: (String) -> Unit) {
        text = buildSpan {
            // The flags are checked in this order and the first true one wins; with none set, the
            // default prefix is used.
            append(
                if (FeatureFlags.isPleaseReadStyle()) {
                    "请阅读并同意"
                } else if (FeatureFlags.isReadAgreedStyle()) {
                    "我已阅读并同意"
                } else if (FeatureFlags.isNoPrefixStyle()) {
                    ""
                } else if (FeatureFlags.isTermsStyle()) {
                    "请阅读并同意以下条款\n"
                } else if (FeatureFlags.isPoliteStyle()) {
                    "请您阅读并同意\n"
                } else if (FeatureFlags.isReadAgreedLineStyle()) {
                    "我已阅读并同意\n"
                } else {
                    "登录前请您先阅读并同意"
                }
            )
            appendSpan("《用户协议》") {
                color(integer)
                onClick {
                    onAgreementClick(getServiceUrl())
                }
            }
            // These three styles drop the joining word, so the two titles sit directly side by
            // side.
            append(if (FeatureFlags.isNoPrefixStyle() || FeatureFlags.isTermsStyle() || FeatureFlags.isReadAgreedLineStyle()) "" else "和")
            appendSpan("《隐私政策》") {
                color(integer)
                onClick {
                    onAgreementClick(getPolicyUrl())
                }
            }
        }.build()
        // Without a link movement method the text view does not pass taps on to the clickable
        // spans.
        movementMethod = LinkMovementMethod.getInstance()  // 设置链接点击方法
        highlightColor = Color.TRANSPARENT
    }
}
