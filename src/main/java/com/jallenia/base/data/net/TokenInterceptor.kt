/*
 * Adds a "token" header to every outgoing request. POST requests whose body is a form or absent
 * also get their body rebuilt with the common parameters appended. Fields the caller already sent
 * keep their values, and common ones are appended only when their name is missing. Other methods
 * and non-form POST bodies pass through with only the header changed.
 */
package com.jallenia.base.data.net

import com.jallenia.base.config.AppInfo
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.KoinPropertyUtilsKt
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 每个请求都带上登录 token（请求头 token）和公共参数（projectId、appClient、channel、version、deviceId）。
 * 公共参数加在 POST 表单里；请求方自己传了同名参数时以请求方为准。
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any token header already on the request rather than adding a second
        // one.
        val builder = request.newBuilder().header("token", UserInfoManager.getToken())
        val body = request.body
        if (request.method == "POST" && (body == null || body is FormBody)) {
            val formBuilder = FormBody.Builder()
            // Collects decoded names so they compare as plain text with the common keys; e.g. a
            // caller-sent channel=abc means the common channel is skipped.
            val names = HashSet<String>()
            if (body is FormBody) {
                for (i in 0 until body.size) {
                    names.add(body.name(i))
                    // addEncoded copies the pairs exactly as already encoded, so they are not
                    // encoded a second time.
                    formBuilder.addEncoded(body.encodedName(i), body.encodedValue(i))
                }
            }
            val common = linkedMapOf(
                "projectId" to KoinPropertyUtilsKt.getProjectId(),
                "appClient" to KoinPropertyUtilsKt.getAppClient(),
                "channel" to KoinPropertyUtilsKt.getChannel(),
                "version" to AppInfo.version,
                "deviceId" to UserInfoManager.getDeviceId()
            )
            for ((name, value) in common) {
                if (name !in names) formBuilder.add(name, value)
            }
            // post() swaps in the rebuilt form; a POST with no body ends up with only the common
            // parameters.
            builder.post(formBuilder.build())
        }
        return chain.proceed(builder.build())
    }
}
