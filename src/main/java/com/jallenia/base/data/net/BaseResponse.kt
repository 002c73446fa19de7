package com.jallenia.base.data.net

/**
 * 接口返回的统一结构 {code, msg, data}；只有 code == 200 表示成功
 */
data class BaseResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
)
