/*
 * Appends a lead-in text and then agreement and privacy links. Their labels, separator and color
 * are picked by FeatureFlags theme checks made at each append. Both spans open WebViewActivity
 * with serviceUrl or policyUrl as the "url" extra.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.extension.toColor
import com.jallenia.base.util.policyUrl
import com.jallenia.base.util.serviceUrl
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.base.extension.getResColor

class FullAgreementSpanBuilder(private val activity: FragmentActivity) : (SpannableBuilder) -> Unit {
    override fun invoke(span: SpannableBuilder){
        span.appendText("查看完整版")
        // Default, dark or high-contrast themes get the first label, and all others get the
        // second.
        span.appendSpan(if (FeatureFlags.isDefaultTheme() || FeatureFlags.isDarkTheme() || FeatureFlags.isHighContrast()) {
                "《用户协议》"
            } else {
                "《服务协议》"
            }
            ) {
                // Dark is tested before light, so if both flags hold the dark color wins; with
                // neither flag the resource link color is used.
                color(
                    when {
                        FeatureFlags.isDarkTheme() -> "#FF3030".toColor()
                        FeatureFlags.isLightTheme() -> "#FF4F13".toColor()
                        else -> getResColor(R.color.link_color)
                    }
                )
                onClick {
                    Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("url", serviceUrl)
                        activity.startActivity(this)
                    }
                }
            }
        // For default, dark or high contrast the separator is empty and the two links touch;
        // otherwise compact or light use the first word, and any other theme uses the second.
        span.appendText(
                if (FeatureFlags.isDefaultTheme() || FeatureFlags.isDarkTheme() || FeatureFlags.isHighContrast()) {
                    ""
                } else {
                    if (FeatureFlags.isCompactTheme() || FeatureFlags.isLightTheme()) {
                        "及"
                    } else {
                        "和"
                    }
                }
            )
        // Only a non-default dark theme gets the second label; for example, dark alone gives the
        // first link label, an empty separator and this second label.
        span.appendSpan(if (FeatureFlags.isDefaultTheme() || !FeatureFlags.isDarkTheme()) {
                "《隐私协议》"
            } else {
                "《隐私政策》"
            }
            ) {
                color(
                    when {
                        FeatureFlags.isDarkTheme() -> "#FF3030".toColor()
                        FeatureFlags.isLightTheme() -> "#FF4F13".toColor()
                        else -> getResColor(R.color.link_color)
                    }
                )
                onClick {
                    Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("url", policyUrl)
                        activity.startActivity(this)
                    }
                }
            }
    }

}
