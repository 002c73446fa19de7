/*
 * Fetches this product's extra-info entries by a form POST to api/common/extraInfo on the
 * configured host and passes them to the layout given at construction. The request runs on the IO
 * dispatcher and the layout update runs back on the caller's scope, so that scope has to dispatch
 * on the main thread.
 */
package com.ralterix.android.extrainfo

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.RetrofitFactory
import com.jallenia.base.util.host
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 从服务器（host 配置项）取本产品的额外信息并填入 [ExtraInfoLayout]。
 * 请求失败或没有数据时栏位保持隐藏。
 */
class ExtraInfoLoader(private val layout: ExtraInfoLayout) {

    interface ExtraInfoService {
        @FormUrlEncoded
        @POST("api/common/extraInfo")
        suspend fun extraInfo(
            @Field("projectId") projectId: String,
            @Field("appClient") appClient: String
        ): BaseResponse<List<ExtraInfoLayout.ExtraInfo>?>
    }

    /**
     * 在 scope 中加载；点击带链接的一行时回调 onClick
     */
    fun load(
        scope: CoroutineScope,
        projectId: String,
        appClient: String,
        onClick: (ExtraInfoLayout.ExtraInfo) -> Unit
    ) {
        scope.launch {
            val list = withContext(Dispatchers.IO) {
                try {
                    val response = RetrofitFactory.instance.create(host, ExtraInfoService::class.java)
                        .extraInfo(projectId, appClient)
                    // Only code 200 counts as success. A null data list, any other code or any
                    // exception all become an empty list, which setExtraInfo turns into a hidden
                    // bar.
                    if (response.code == 200) response.data.orEmpty() else emptyList()
                } catch (e: Exception) {
                    emptyList()
                }
            }
            layout.setExtraInfo(list, onClick)
        }
    }
}
