/*
 * Answers on/off switches from a properties file in assets, and adds a few view helpers and input
 * checks. The Context comes from Koin through inject. flags loads the file into one Properties
 * only when a switch is first read, and each switch then looks up its key in that cached set. The
 * view helpers set visibility from keys that have no switch method of their own. isValidPhone and
 * isValidCode show a toast at the first check that fails.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.ToastUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Properties

/**
 * Product switches. Every switch is a key of assets/feature_flags.properties with the value true
 * or false; a key the file does not hold is off. The file is read once, on the first question,
 * so a product variant is chosen by editing that file. The shipped values describe the default
 * product: the three-tab calendar (万年历, 纪念日, 我的) with ads and VIP purchase.
 * Whether the user is a member is not a switch: that comes from the server via UserInfoManager.
 */
object FeatureFlags : KoinComponent {

    private const val FILE_NAME = "feature_flags.properties"

    /**
     * Resolved from Koin on first use, so Koin must be started before any switch is read.
     */
    private val context: Context by inject()

    /**
     * If the file cannot be opened, the exception comes out of the switch call. A failed
     * initializer leaves the lazy value unset, so the next call tries to load the file again.
     */
    private val flags: Properties by lazy {
        Properties().apply {
            // use closes the asset stream after load, also when load throws.
            context.assets.open(FILE_NAME).use { load(it) }
        }
    }

    /**
     * A missing key gives null, and the nullable equals then returns false. Case and surrounding
     * spaces are ignored, so " TRUE " is on, while "yes" or "1" is off.
     */
    private fun flag(name: String): Boolean =
        flags.getProperty(name)?.trim().equals("true", ignoreCase = true)

    /**
     * Each switch reads the key of its own name. Names that look alike, such as isDark, isDarkMode
     * and isDarkTheme, are separate keys, and each holds whatever the file gives it.
     */
    @JvmStatic
    fun gridDividerEnabled(): Boolean = flag("gridDividerEnabled")

    /**
     * A file value only; it does not record anything the user did on this device.
     */
    @JvmStatic
    fun isAccepted(): Boolean = flag("isAccepted")

    @JvmStatic
    fun isAccountCancelEnabled(): Boolean = flag("isAccountCancelEnabled")

    /**
     * isAdEnabled, isAdShown and isAdVisible are three keys. AdHelper and AdLoaderHelper decide by
     * membership and do not read any of them.
     */
    @JvmStatic
    fun isAdEnabled(): Boolean = flag("isAdEnabled")

    @JvmStatic
    fun isAdShown(): Boolean = flag("isAdShown")

    /**
     * The val switches are read again on each get, like the functions, and Java calls them as
     * FeatureFlags.isAdVisible().
     */
    @JvmStatic
    val isAdVisible: Boolean get() = flag("isAdVisible")

    /**
     * The three agreement flavors are separate keys; nothing here stops more than one from being
     * on.
     */
    @JvmStatic
    fun isAgreementDialogFlavor(): Boolean = flag("isAgreementDialogFlavor")

    @JvmStatic
    fun isAgreementPopupFlavor(): Boolean = flag("isAgreementPopupFlavor")

    @JvmStatic
    fun isAgreementPromptFlavor(): Boolean = flag("isAgreementPromptFlavor")

    @JvmStatic
    val isAirQualityVisible: Boolean get() = flag("isAirQualityVisible")

    @JvmStatic
    fun isAlipayEnabled(): Boolean = flag("isAlipayEnabled")

    @JvmStatic
    fun isAlmanac(): Boolean = flag("isAlmanac")

    @JvmStatic
    fun isAlphaFeedbackType(): Boolean = flag("isAlphaFeedbackType")

    @JvmStatic
    fun isAltTheme(): Boolean = flag("isAltTheme")

    @JvmStatic
    fun isAlternate(): Boolean = flag("isAlternate")

    @JvmStatic
    fun isAlternateStyle(): Boolean = flag("isAlternateStyle")

    @JvmStatic
    fun isArticle(): Boolean = flag("isArticle")

    @JvmStatic
    fun isBasicWeather(): Boolean = flag("isBasicWeather")

    /**
     * Read from the file, not from the logged-in user, unlike isVipMember, which asks
     * UserInfoManager.
     */
    @JvmStatic
    fun isBetaUser(): Boolean = flag("isBetaUser")

    @JvmStatic
    fun isBusinessIdEnabled(): Boolean = flag("isBusinessIdEnabled")

    @JvmStatic
    fun isCelsiusEnabled(): Boolean = flag("isCelsiusEnabled")

    @JvmStatic
    fun isCheckboxMode(): Boolean = flag("isCheckboxMode")

    @JvmStatic
    fun isChineseDateFormat(): Boolean = flag("isChineseDateFormat")

    @JvmStatic
    fun isClassicStyle(): Boolean = flag("isClassicStyle")

    @JvmStatic
    fun isCompact(): Boolean = flag("isCompact")

    @JvmStatic
    fun isCompactDate(): Boolean = flag("isCompactDate")

    @JvmStatic
    fun isCompactMode(): Boolean = flag("isCompactMode")

    @JvmStatic
    fun isCompactStyle(): Boolean = flag("isCompactStyle")

    @JvmStatic
    fun isCompactTheme(): Boolean = flag("isCompactTheme")

    @JvmStatic
    fun isContactRequired(): Boolean = flag("isContactRequired")

    @JvmStatic
    fun isCountHidden(): Boolean = flag("isCountHidden")

    @JvmStatic
    fun isCrimsonTheme(): Boolean = flag("isCrimsonTheme")

    @JvmStatic
    fun isCustomColorEnabled(): Boolean = flag("isCustomColorEnabled")

    @JvmStatic
    fun isDark(): Boolean = flag("isDark")

    @JvmStatic
    fun isDarkMode(): Boolean = flag("isDarkMode")

    @JvmStatic
    fun isDarkStatusBar(): Boolean = flag("isDarkStatusBar")

    @JvmStatic
    fun isDarkTheme(): Boolean = flag("isDarkTheme")

    @JvmStatic
    fun isDefaultTheme(): Boolean = flag("isDefaultTheme")

    @JvmStatic
    fun isDomesticVersion(): Boolean = flag("isDomesticVersion")

    @JvmStatic
    fun isEnabled(): Boolean = flag("isEnabled")

    @JvmStatic
    fun isFeatureEnabled(): Boolean = flag("isFeatureEnabled")

    @JvmStatic
    fun isFestivalTheme(): Boolean = flag("isFestivalTheme")

    /**
     * The numbered variants are independent keys; no check here makes exactly one of them true.
     */
    @JvmStatic
    fun isFirstVariant(): Boolean = flag("isFirstVariant")

    @JvmStatic
    fun isFoldable(): Boolean = flag("isFoldable")

    @JvmStatic
    fun isFourthVariant(): Boolean = flag("isFourthVariant")

    @JvmStatic
    fun isFullReadingMode(): Boolean = flag("isFullReadingMode")

    @JvmStatic
    fun isFullVariant(): Boolean = flag("isFullVariant")

    @JvmStatic
    fun isFullWidth(): Boolean = flag("isFullWidth")

    @JvmStatic
    fun isGlideEnabled(): Boolean = flag("isGlideEnabled")

    @JvmStatic
    fun isGoldFlavor(): Boolean = flag("isGoldFlavor")

    @JvmStatic
    fun isGoldTheme(): Boolean = flag("isGoldTheme")

    @JvmStatic
    fun isGrayTheme(): Boolean = flag("isGrayTheme")

    @JvmStatic
    fun isGridTheme(): Boolean = flag("isGridTheme")

    /**
     * Also a file value, fixed for the build whatever account is logged in.
     */
    @JvmStatic
    fun isGuest(): Boolean = flag("isGuest")

    @JvmStatic
    fun isHighContrast(): Boolean = flag("isHighContrast")

    @JvmStatic
    fun isHighContrastAlt(): Boolean = flag("isHighContrastAlt")

    @JvmStatic
    fun isHomeTab(): Boolean = flag("isHomeTab")

    @JvmStatic
    fun isIcon1(): Boolean = flag("isIcon1")

    @JvmStatic
    fun isIconStyle(): Boolean = flag("isIconStyle")

    @JvmStatic
    fun isLarge(): Boolean = flag("isLarge")

    /**
     * A file value, not a measurement of the screen; isTablet, isWideScreen and isFoldable work
     * the same way.
     */
    @JvmStatic
    val isLargeScreen: Boolean get() = flag("isLargeScreen")

    @JvmStatic
    fun isLargeTheme(): Boolean = flag("isLargeTheme")

    @JvmStatic
    fun isLargeVersion(): Boolean = flag("isLargeVersion")

    @JvmStatic
    fun isLegacy(): Boolean = flag("isLegacy")

    @JvmStatic
    fun isLifetimeEnabled(): Boolean = flag("isLifetimeEnabled")

    @JvmStatic
    fun isLightTheme(): Boolean = flag("isLightTheme")

    @JvmStatic
    fun isLiteStyle(): Boolean = flag("isLiteStyle")

    @JvmStatic
    fun isLoadingTextEnabled(): Boolean = flag("isLoadingTextEnabled")

    @JvmStatic
    fun isLongFeedbackType(): Boolean = flag("isLongFeedbackType")

    @JvmStatic
    fun isMediumVersion(): Boolean = flag("isMediumVersion")

    /**
     * isMemberInfoNewEnabled and useNewMemberInfo read two different keys and can disagree.
     */
    @JvmStatic
    val isMemberInfoNewEnabled: Boolean get() = flag("isMemberInfoNewEnabled")

    @JvmStatic
    fun isMembershipVariant(): Boolean = flag("isMembershipVariant")

    @JvmStatic
    fun isMinimalTheme(): Boolean = flag("isMinimalTheme")

    @JvmStatic
    val isMockData: Boolean get() = flag("isMockData")

    @JvmStatic
    fun isModernStyle(): Boolean = flag("isModernStyle")

    @JvmStatic
    fun isMutedTheme(): Boolean = flag("isMutedTheme")

    @JvmStatic
    fun isNarrow(): Boolean = flag("isNarrow")

    @JvmStatic
    fun isNewLayout(): Boolean = flag("isNewLayout")

    /**
     * isNewLoginEnabled and isNewLoginFlavor are two keys; setting one in the file does not change
     * the other.
     */
    @JvmStatic
    fun isNewLoginEnabled(): Boolean = flag("isNewLoginEnabled")

    @JvmStatic
    fun isNewLoginFlavor(): Boolean = flag("isNewLoginFlavor")

    @JvmStatic
    fun isNewMemberApi(): Boolean = flag("isNewMemberApi")

    @JvmStatic
    fun isNoPrefixStyle(): Boolean = flag("isNoPrefixStyle")

    @JvmStatic
    fun isOneClickLoginEnabled(): Boolean = flag("isOneClickLoginEnabled")

    @JvmStatic
    fun isOrangeFlavor(): Boolean = flag("isOrangeFlavor")

    @JvmStatic
    fun isOrangeRedTheme(): Boolean = flag("isOrangeRedTheme")

    @JvmStatic
    fun isOrangeTheme(): Boolean = flag("isOrangeTheme")

    @JvmStatic
    fun isPlain(): Boolean = flag("isPlain")

    @JvmStatic
    fun isPlainStyle(): Boolean = flag("isPlainStyle")

    @JvmStatic
    fun isPlan(): Boolean = flag("isPlan")

    @JvmStatic
    fun isPleaseReadStyle(): Boolean = flag("isPleaseReadStyle")

    @JvmStatic
    fun isPoliteStyle(): Boolean = flag("isPoliteStyle")

    @JvmStatic
    fun isPromoEnabled(): Boolean = flag("isPromoEnabled")

    @JvmStatic
    fun isQqServiceMode(): Boolean = flag("isQqServiceMode")

    @JvmStatic
    fun isReadAgreedLineStyle(): Boolean = flag("isReadAgreedLineStyle")

    @JvmStatic
    fun isReadAgreedStyle(): Boolean = flag("isReadAgreedStyle")

    @JvmStatic
    fun isRedFlavor(): Boolean = flag("isRedFlavor")

    @JvmStatic
    fun isRedTheme(): Boolean = flag("isRedTheme")

    @JvmStatic
    val isRoundedCards: Boolean get() = flag("isRoundedCards")

    @JvmStatic
    fun isSecondVariant(): Boolean = flag("isSecondVariant")

    @JvmStatic
    fun isShortFeedbackType(): Boolean = flag("isShortFeedbackType")

    @JvmStatic
    fun isSimpleMode(): Boolean = flag("isSimpleMode")

    @JvmStatic
    fun isSimpleStyle(): Boolean = flag("isSimpleStyle")

    @JvmStatic
    fun isSimpleVariant(): Boolean = flag("isSimpleVariant")

    @JvmStatic
    fun isSpecial(): Boolean = flag("isSpecial")

    @JvmStatic
    fun isSpecialChannel(): Boolean = flag("isSpecialChannel")

    @JvmStatic
    fun isSplitAgreement(): Boolean = flag("isSplitAgreement")

    @JvmStatic
    fun isSplitPolicy(): Boolean = flag("isSplitPolicy")

    /**
     * A file value, not the runtime permission state.
     */
    @JvmStatic
    fun isStoragePermitted(): Boolean = flag("isStoragePermitted")

    @JvmStatic
    fun isStrictMode(): Boolean = flag("isStrictMode")

    /**
     * isStyleA and isStyleB may both be true or both false; this object does not choose between
     * them.
     */
    @JvmStatic
    fun isStyleA(): Boolean = flag("isStyleA")

    @JvmStatic
    fun isStyleB(): Boolean = flag("isStyleB")

    @JvmStatic
    fun isSvipEnabled(): Boolean = flag("isSvipEnabled")

    @JvmStatic
    fun isTablet(): Boolean = flag("isTablet")

    @JvmStatic
    fun isTermsMode(): Boolean = flag("isTermsMode")

    @JvmStatic
    fun isTermsStyle(): Boolean = flag("isTermsStyle")

    @JvmStatic
    fun isThemedStyle(): Boolean = flag("isThemedStyle")

    @JvmStatic
    fun isThirdVariant(): Boolean = flag("isThirdVariant")

    @JvmStatic
    fun isTitleBarStyle(): Boolean = flag("isTitleBarStyle")

    @JvmStatic
    fun isTrialEnabled(): Boolean = flag("isTrialEnabled")

    @JvmStatic
    fun isVersionDisplayMode(): Boolean = flag("isVersionDisplayMode")

    @JvmStatic
    fun isVideoUnlockEnabled(): Boolean = flag("isVideoUnlockEnabled")

    /**
     * isVip is the file's switch; the user's current membership is isVipMember.
     */
    @JvmStatic
    fun isVip(): Boolean = flag("isVip")

    @JvmStatic
    fun isVipEnabled(): Boolean = flag("isVipEnabled")

    @JvmStatic
    fun isWarmTheme(): Boolean = flag("isWarmTheme")

    @JvmStatic
    fun isWarningMode(): Boolean = flag("isWarningMode")

    @JvmStatic
    val isWeatherActivity: Boolean get() = flag("isWeatherActivity")

    @JvmStatic
    fun isWeatherEnabled(): Boolean = flag("isWeatherEnabled")

    @JvmStatic
    fun isWechatEnabled(): Boolean = flag("isWechatEnabled")

    @JvmStatic
    fun isWideScreen(): Boolean = flag("isWideScreen")

    @JvmStatic
    fun isYearSuffixEnabled(): Boolean = flag("isYearSuffixEnabled")

    @JvmStatic
    fun useNewMemberInfo(): Boolean = flag("useNewMemberInfo")

    /** Home tab alternatives of MainActivity (PerpetualCalendarFragment when none is on). */
    @JvmStatic
    fun isCalendarHome(): Boolean = flag("isCalendarHome")

    /**
     * Read independently of isCalendarHome; nothing here stops several home switches from being on
     * together.
     */
    @JvmStatic
    fun isNewCalendarHome(): Boolean = flag("isNewCalendarHome")

    @JvmStatic
    fun isZyCalendarHome(): Boolean = flag("isZyCalendarHome")

    /** Tabs that MainActivity adds between 纪念日 and 我的. */
    @JvmStatic
    fun isWeatherTab(): Boolean = flag("isWeatherTab")

    /**
     * Each tab switch is its own key, so any number of the extra tabs can be on at once.
     */
    @JvmStatic
    fun isAlmanacTab(): Boolean = flag("isAlmanacTab")

    @JvmStatic
    fun isToolsTab(): Boolean = flag("isToolsTab")

    @JvmStatic
    fun isPlanTab(): Boolean = flag("isPlanTab")

    @JvmStatic
    fun isStarTab(): Boolean = flag("isStarTab")

    @JvmStatic
    fun isKnowledgeTab(): Boolean = flag("isKnowledgeTab")

    @JvmStatic
    fun isTestsTab(): Boolean = flag("isTestsTab")

    /** A 周公解梦 entry (JiemengActivity) among MyFragment's 我的工具. */
    @JvmStatic
    fun isJiemengTool(): Boolean = flag("isJiemengTool")

    /** "我的" tab alternatives of MainActivity (MyFragment when none is on). */
    @JvmStatic
    fun isHcMy(): Boolean = flag("isHcMy")

    /**
     * Independent of isHcMy; the file can turn both on.
     */
    @JvmStatic
    fun isZyMy(): Boolean = flag("isZyMy")

    /** Declining the privacy agreement closes the app at once instead of asking again. */
    @JvmStatic
    fun shouldFinishOnRefuse(): Boolean = flag("shouldFinishOnRefuse")

    /** The user is a member right now (server state kept by UserInfoManager). */
    @JvmStatic
    fun isVipMember(): Boolean = UserInfoManager.isMember()

    /** Shows the share button only where sharing is switched on. */
    @JvmStatic
    fun updateShareVisibility(view: View) {
        // Uses the key isShareEnabled, which has no switch method; GONE also frees the button's
        // space in the layout.
        view.visibility = if (flag("isShareEnabled")) View.VISIBLE else View.GONE
    }

    /**
     * Same as updateShareVisibility under another name.
     */
    @JvmStatic
    fun applyTo(view: View) = updateShareVisibility(view)

    @JvmStatic
    fun hideView(view: View) {
        // Hides the view whatever the file says.
        view.visibility = View.GONE
    }

    /** Shows the WeChat login entry only where WeChat login is switched on. */
    @JvmStatic
    fun setupWxLoginView(view: TextView) {
        // Uses the key isWxLoginEnabled, which has no switch method of its own.
        view.visibility = if (flag("isWxLoginEnabled")) View.VISIBLE else View.GONE
    }

    /** An 11-digit mainland mobile number starting with 1; otherwise a toast says what is wrong. */
    @JvmStatic
    fun isValidPhone(phone: String): Boolean {
        // Blank covers empty and whitespace-only input, which gets its own prompt before the
        // format check.
        if (phone.isBlank()) {
            // Callers get only false; the user already sees the message.
            ToastUtil.showShort("请输入手机号")
            return false
        }
        // The whole text must match, so 12345678901 passes, while a leading +86, spaces or dashes
        // fail.
        if (!Regex("^1\\d{10}$").matches(phone)) {
            ToastUtil.showShort("请输入正确的手机号")
            return false
        }
        return true
    }

    /** The SMS code: 4 to 6 digits; otherwise a toast says what is wrong. */
    @JvmStatic
    fun isValidCode(code: String): Boolean {
        if (code.isBlank()) {
            ToastUtil.showShort("请输入验证码")
            return false
        }
        // For example, 1234 and 123456 pass, while 123, 1234567 or a code with spaces fail.
        if (!Regex("^\\d{4,6}$").matches(code)) {
            ToastUtil.showShort("请输入正确的验证码")
            return false
        }
        return true
    }
}
