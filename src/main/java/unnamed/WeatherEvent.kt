package unnamed

import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.WeatherHomeBean
import java.io.Serializable

/** Daily forecast and 40-day trend of the current city; kept in saved state, so Serializable. */
data class WeatherEvent(
    val dailyList: List<WeatherHomeBean.ItemDailyBean>,
    val fortyDayTrend: FortyDayTrendBean?
) : Serializable
