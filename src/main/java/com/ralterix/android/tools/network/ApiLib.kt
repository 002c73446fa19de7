package com.ralterix.android.tools.network

import com.ralterix.android.tools.network.model.Article
import com.ralterix.android.tools.network.model.CharacterAnalysis
import com.ralterix.android.tools.network.model.CharacterQuestion
import com.ralterix.android.tools.network.model.LibResponse
import com.ralterix.android.tools.network.model.StarChatRead
import com.ralterix.android.tools.network.model.StarFate
import com.ralterix.android.tools.network.model.StarInfo
import com.jallenia.base.data.net.RetrofitFactory
import org.koin.core.context.GlobalContext
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 工具库接口（文章、性格测试、星座运势），地址取自配置项 toolsHost
 */
interface ApiLib {

    @FormUrlEncoded
    @POST("article/getArticleData")
    suspend fun getArticleData(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): LibResponse<List<Article>>

    @FormUrlEncoded
    @POST("character/getCharacter")
    suspend fun getCharacter(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): LibResponse<List<CharacterQuestion>>

    @FormUrlEncoded
    @POST("character/characterAnalysis")
    suspend fun characterAnalysis(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): LibResponse<CharacterAnalysis>

    @FormUrlEncoded
    @POST("star/getStarList")
    suspend fun getStarList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): LibResponse<List<StarInfo>>

    @FormUrlEncoded
    @POST("star/getStarFate")
    suspend fun getStarFate(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): LibResponse<StarFate>

    @FormUrlEncoded
    @POST("star/getStarChatRead")
    suspend fun getStarChatRead(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): LibResponse<StarChatRead>
}

val apiLib: ApiLib by lazy {
    RetrofitFactory.instance.create(GlobalContext.get().getProperty("toolsHost", ""), ApiLib::class.java)
}
