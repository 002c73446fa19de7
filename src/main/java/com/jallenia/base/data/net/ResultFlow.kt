package com.jallenia.base.data.net

/**
 * 只有请求一个参数的 [asResultFlow] 写法：asResultFlow { getApi().xxx(params) }
 */
fun <T> asResultFlow(networkCall: suspend () -> BaseResponse<T>) = asResultFlow(networkCall, {})
