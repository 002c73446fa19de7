package unnamed

import com.jallenia.base.data.bean.HomeWeatherTotalData

/** Carries the weather of the current city once it has loaded. */
data class TotalWeatherEvent(val data: HomeWeatherTotalData)
