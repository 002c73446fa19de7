package com.jallenia.base.data.net

/**
 * 网络请求结果：Success 携带 data；Failure 为服务器返回的非 200 code（携带 msg）；Error 为请求异常
 */
sealed class Result<out T> {
    /**
     * Only this variant carries data; the other two carry only the reason.
     */
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val errorMsg: String) : Result<Nothing>()
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
