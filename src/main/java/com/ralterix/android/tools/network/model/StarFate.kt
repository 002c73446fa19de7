package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 星座运势：up 为评分与幸运项，down 为各项说明
 */
@Keep
data class StarFate(
    val up: Up = Up(),
    val down: Down = Down()
) {
    @Keep
    data class Up(
        val synthesis: Float = 0f,
        val love: Float = 0f,
        val work: Float = 0f,
        val treasure: Float = 0f,
        val health: String = "",
        val mate: String = "",
        val color: String = "",
        val number: String = "",
        val summary: String = ""
    )

    @Keep
    data class Down(
        val synthesis: String? = null,
        val work: String? = null,
        val treasure: String? = null
    )
}
