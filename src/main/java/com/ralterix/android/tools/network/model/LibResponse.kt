package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 工具库接口返回的统一结构 {code, msg, data}
 */
@Keep
data class LibResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T
)
