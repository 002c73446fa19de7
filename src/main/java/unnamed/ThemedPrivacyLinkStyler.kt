/*
 * Styles a privacy-policy link whose colour is chosen from FeatureFlags each time invoke runs. It
 * attaches an opener that starts WebViewActivity with policyUrl under the "url" extra.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.extension.toColor
import com.jallenia.base.util.policyUrl
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.base.extension.getResColor

/**
 * 隐私政策链接颜色随 FeatureFlags 变化。
 */
class ThemedPrivacyLinkStyler(private val activity: FragmentActivity) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        // The high-contrast check runs first, so when both flags are true the colour comes from
        // "#FF3030". The resource colour is used only when both flags are false.
        builder.color(
            when {
                FeatureFlags.isHighContrast() -> "#FF3030".toColor()
                FeatureFlags.isWarmTheme() -> "#FF4F13".toColor()
                else -> getResColor(R.color.agreement_link)
            }
        )
        builder.onClick(ThemePolicyUrlOpener(activity))
    }

    class ThemePolicyUrlOpener(private val activity: FragmentActivity) : () -> Unit {
        override fun invoke() {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url", policyUrl)
            })
        }
    }
}
