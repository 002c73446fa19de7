/*
 * Builds the consent line of the strict-mode agreement dialog from four pieces whose wording,
 * color and click behavior are chosen by FeatureFlags checks made each time invoke runs. The
 * lead-in can toggle the dialog's checkbox, the first title opens serviceUrl, and
 * ThemedPrivacyLinkStyler styles the privacy title.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.extension.toColor
import com.jallenia.base.util.serviceUrl
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.DialogAgreementStrictModeBinding
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.base.extension.getResColor

/**
 * 同意协议文案构建器。
 */
class AgreementTextBuilder(
    private val binding: DialogAgreementStrictModeBinding,
    private val activity: FragmentActivity,
) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {
        // Accepted, strict or checkbox mode are tested first; for example, warning mode alone
        // gives "阅读并同意", and with no listed flag set the text is "查看完整版".
        builder.appendSpan(
            if (FeatureFlags.isAccepted() || FeatureFlags.isStrictMode() || FeatureFlags.isCheckboxMode()) {
                "已阅读并同意"
            } else if (FeatureFlags.isFullReadingMode() || FeatureFlags.isSplitAgreement() || FeatureFlags.isWarningMode()) {
                "阅读并同意"
            } else {
                "查看完整版"
            }
        ) {
            onClick {
                // Only in checkbox mode does tapping the lead-in flip the checkbox; otherwise the
                // click does nothing.
                if (FeatureFlags.isCheckboxMode()) {
                    binding.agreeCheckBox.isChecked = !binding.agreeCheckBox.isChecked
                }
            }
        }

        builder.appendSpan(
            if (FeatureFlags.isAccepted() || FeatureFlags.isStrictMode() || FeatureFlags.isCheckboxMode()) {
                "《用户协议》"
            } else {
                "《服务协议》"
            }
        ) {
            color(
                when {
                    FeatureFlags.isStrictMode() -> "#FF3030".toColor()
                    FeatureFlags.isWarningMode() -> "#FF4F13".toColor()
                    else -> getResColor(R.color.linkColor)
                }
            )
            onClick {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", serviceUrl)
                activity.startActivity(intent)
            }
        }

        // In accepted, strict or checkbox mode an empty piece is appended, so the two titles sit
        // side by side.
        builder.appendSpan(
            if (FeatureFlags.isAccepted() || FeatureFlags.isStrictMode() || FeatureFlags.isCheckboxMode()) {
                ""
            } else if (FeatureFlags.isSplitAgreement() || FeatureFlags.isSplitPolicy() || FeatureFlags.isWarningMode()) {
                "及"
            } else {
                "和"
            }
        )
        // Unlike the checks above, this gives "《隐私政策》" only when strict mode is on and neither
        // accepted nor checkbox mode is set.
        builder.appendSpan(
            if (FeatureFlags.isAccepted() || FeatureFlags.isCheckboxMode() || !FeatureFlags.isStrictMode()) {
                "《隐私协议》"
            } else {
                "《隐私政策》"
            },
            ThemedPrivacyLinkStyler(activity)
        )
    }
}
