package com.jallenia.calendar.util.adapter

import androidx.annotation.Keep

/**
 * 协议弹窗中的一条说明：图标（交给 Glide 加载，一般是资源 id）与说明文字
 */
@Keep
data class AgreementModel(val icon: Any, val content: String)
