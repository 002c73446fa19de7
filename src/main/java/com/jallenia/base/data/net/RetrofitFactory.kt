package com.jallenia.base.data.net

import com.jallenia.base.util.host
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

val NEW_BASE_HOST:String by lazy {
    "https://common-api.example"
}

/**
 * 获取默认的api服务（使用host）
 */
val api: ApiService by lazy {
    RetrofitFactory.instance.create(host, ApiService::class.java)
}

fun <T> asResultFlow(networkCall:  suspend () -> BaseResponse<T>, successCall: suspend (BaseResponse<T>) -> Unit={},
                     dispatcher: CoroutineDispatcher = Dispatchers.IO)= flow<Result<T>> {
    val response = networkCall()
    // Only code 200 counts as success; any other code becomes Failure carrying msg, and
    // successCall is skipped.
    if (response.code == 200) {
        successCall(response)
        emit(Result.Success(response.data))
    } else {
        emit(Result.Failure(response.msg))
    }
}.flowOn(dispatcher).catch {
    emit(Result.Error(it))
}

suspend fun <T> execute(networkCall: suspend () -> BaseResponse<T>): Result<T> {
    return try {
        val response = networkCall()
        if (response.code == 200) {
            Result.Success(response.data)
        } else {
            Result.Failure(response.msg)
        }
    } catch (e: Throwable) {
        Result.Error(e)
    }
}
