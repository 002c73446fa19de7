/*
 * Builds the Retrofit instance used for report calls. Each call to createReportApi creates a fresh
 * OkHttp client with its own connection pool and interceptor chain, picks the base URL by test
 * mode and converts with the shared Gson instance. Outgoing POST form bodies are rewritten as JSON
 * with channel, project and device fields added, responses get a 60-second Cache-Control header,
 * and full bodies are logged.
 */
package unnamed

import android.os.Build
import com.jallenia.base.util.LogUtil
import com.ralterix.android.ad.core.AdConfig
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import okhttp3.ConnectionPool
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

object ReportApiClient {


    /**
     * Keeps up to 10 idle connections for 5 minutes; a read may wait 30 seconds, while connecting
     * and writing may take 10 seconds each.
     */
    private fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
            .apply {
                // Application interceptors run in the order added, so the logger sees the request
                // after it has been rewritten to JSON.
                addInterceptor(PostParamsInterceptor())
                // As a network interceptor it edits the raw network response before the
                // application interceptors see it.
                addNetworkInterceptor(CacheControlInterceptor())
                addInterceptor(HttpLoggingInterceptor(::logHttpMessage).apply {
                    // BODY level logs headers and full bodies both ways, including the device
                    // fields added below.
                    level = HttpLoggingInterceptor.Level.BODY
                })
            }
            .build()
    }

    private fun logHttpMessage(message: String) {
        LogUtil.i("CJAdSdk.AdHttp", message)
    }

    /**
     * Each call builds a new client and pool. If the host property is missing, the base URL is
     * empty and Retrofit rejects it with an exception.
     */
    fun createReportApi(): Retrofit {
        // Base URLs come from the adTestHost / adHost settings (assets/host.properties).
        val baseUrl = GlobalContext.get().getProperty(if (AdConfig.isTestMode) "adTestHost" else "adHost", "")
        return Retrofit.Builder()
            .client(createOkHttpClient())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson))
            .build()
    }

    private class CacheControlInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(chain.request()).newBuilder()
                .removeHeader("Pragma")
                .addHeader("Cache-Control", "max-age=60")
                .build()
        }
    }

    class PostParamsInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            // Only POST requests with a FormBody are rewritten; other methods and other body
            // types, such as JSON, pass through unchanged.
            if ("POST" == request.method) {
                val requestBody = request.body
                if (requestBody is FormBody) {
                    val jsonBody: MutableMap<String?, String?> = HashMap<String?, String?>()
                    // Names and values stay URL-encoded, so an encoded form value reaches the JSON
                    // still encoded.
                    for (i in 0..<requestBody.size) {
                        // A repeated form name keeps only its last value, because later puts
                        // overwrite earlier ones in the map.
                        jsonBody.put(requestBody.encodedName(i), requestBody.encodedValue(i))
                    }
                    // These keys are put after the form fields, so they overwrite any form field
                    // with the same name.
                    AdConfig.let { adConfig ->
                        // parameter add
                        jsonBody.put("channel", adConfig.initConfig.channelInfo.channel)
                        jsonBody.put("realChannel", adConfig.initConfig.channelInfo.realChannel)
                        jsonBody.put("version", adConfig.initConfig.projectInfo.version)
                        jsonBody.put("appClient", adConfig.initConfig.projectInfo.appClient)
                        jsonBody.put("projectId", adConfig.initConfig.projectInfo.projectId)

                        jsonBody.put("deviceStartTime", AdLocalCache.deviceStartTime.toString())
                        jsonBody.put("model", Build.MODEL)
                        jsonBody.put("registerTime", AdLocalCache.registerTime.toString())
                        // Epoch seconds, for example 1700000000123 ms becomes "1700000000".
                        jsonBody.put("currentTime", (System.currentTimeMillis() / 1000).toString())
                        jsonBody.put("androidId", AdLocalCache.androidId)
                    }
                    // The key order in the JSON follows the HashMap, not the original form order.
                    val jsonRequestBody = GsonProvider.gson.toJson(jsonBody)
                        .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
                    // post() swaps the body, so the request now carries the JSON media type.
                    request = request.newBuilder().post(jsonRequestBody).build()
                }
            }
            return chain.proceed(request)
        }
    }
}
