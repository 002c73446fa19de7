package unnamed

import com.jallenia.base.data.bean.WeatherHomeBean

/** Weather for the resident notification: now, one day, and which extras the notification shows. */
data class WeatherNotificationEvent(
    val realTime: WeatherHomeBean.RealTimeBean?,
    val daily: WeatherHomeBean.ItemDailyBean?,
    val isShowLocation: Boolean,
    val isShowMore: Boolean
)
