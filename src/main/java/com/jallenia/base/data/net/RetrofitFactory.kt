/*
 * Builds Retrofit services over one shared OkHttp client and turns calls returning BaseResponse
 * into Result values, either as a Flow or a single suspend result. Code 200 becomes Success with
 * data, any other code becomes Failure with msg, and a thrown exception becomes Error.
 */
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

/**
 * successCall runs before Success is emitted. flowOn moves the network call and successCall onto
 * dispatcher. The catch after it turns upstream exceptions into an emitted Error.
 */
fun <T> asResultFlow(networkCall:  suspend () -> BaseResponse<T>, successCall: suspend (BaseResponse<T>) -> Unit={},
                     dispatcher: CoroutineDispatcher = Dispatchers.IO)= flow<Result<T>> {
    val response = networkCall()
    if (response.code == 200) {
        successCall(response)
        emit(Result.Success(response.data))
    } else {
        emit(Result.Failure(response.msg))
    }
}.flowOn(dispatcher).catch {
    emit(Result.Error(it))
}

/**
 * Uses the same mapping as asResultFlow, but runs on the caller's context and returns one value.
 */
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

/**
 * Retrofit 实例工厂：OkHttp（token 与公共参数拦截器、日志），字符串结果原样返回，其余用 Gson 解析
 */
class RetrofitFactory private constructor() {

    companion object {
        val instance: RetrofitFactory by lazy { RetrofitFactory() }
    }

    /**
     * Created once and shared by every service this instance creates. TokenInterceptor is added
     * before the logging interceptor.
     */
    private val client: okhttp3.OkHttpClient by lazy {
        okhttp3.OkHttpClient.Builder()
            .connectTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
            .readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
            .writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor())
            .addInterceptor(okhttp3.logging.HttpLoggingInterceptor().apply {
                level = okhttp3.logging.HttpLoggingInterceptor.Level.BASIC
            })
            .build()
    }

    /**
     * Builds a new Retrofit on each call. Scalars is registered before Gson, so String results are
     * returned as they are.
     */
    fun <T> create(baseUrl: String, service: Class<T>): T = retrofit2.Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        .build()
        .create(service)
}
