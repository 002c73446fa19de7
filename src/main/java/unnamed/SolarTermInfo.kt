package unnamed

import androidx.annotation.DrawableRes

/** What the solar-term dialog shows for one term: background, icon and description. */
data class SolarTermInfo(@DrawableRes val bgRes: Int, @DrawableRes val iconRes: Int, val desc: String)
