package unnamed

import androidx.annotation.DrawableRes

/**
 * 天气反馈里可选的一种天气：编号、图标、名称
 */
data class WeatherFeedbackItem(val id: Int, @DrawableRes val iconRes: Int, val name: String)
