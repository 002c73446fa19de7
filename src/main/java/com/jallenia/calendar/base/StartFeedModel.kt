/*
 * Bundles one feed ad request: its slot key, an optional container, the source, the
 * render-then-show and limited flags, and a mutable time.
 */
package com.jallenia.calendar.base

import android.view.ViewGroup
import androidx.annotation.Keep

@Keep
data class StartFeedModel(
    /**
     * 广告位Key
     */
    val key : Int,

    /**
     * 广告容器
     */
    val adContainer: ViewGroup?,

    /**
     * 来源
     */
    val from: String = "",

    /**
     * 是否在广告渲染后再展示
     */
    val showAfterRender: Boolean = true,

    val limited: Boolean = false,

    var time :Long

)
