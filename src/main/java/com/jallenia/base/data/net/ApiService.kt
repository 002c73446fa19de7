/*
 * Declares the server endpoints as Retrofit suspend calls, grouped by path prefix: user, vip, pay,
 * address, weather, calendar, almanac, astro, point and psycho. Each call suspends until the body
 * is parsed into the declared type. For body return types, Retrofit throws HttpException on a
 * non-2xx status and IOException on network failure; BaseViewModel.launch would pass either to its
 * error callback. Each call takes a single map whose values are sent in string form, and Retrofit
 * rejects null keys or values, so callers leave such entries out.
 */
package com.jallenia.base.data.net

import com.jallenia.base.data.bean.*
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 主接口。所有请求都是 POST 表单（参数放在 FieldMap 里），返回 {code, msg, data}；
 * text2audio 和 doAstro* 直接返回字符串。
 */
interface ApiService {

    /**
     * First of the user calls whose data is LoginInfoModel; the doMobileLogin,
     * doLoginPasswordLogin, doMobileCodeLogin, doBindWechat, doLoginRegister and cancelLogin calls
     * share that type.
     */
    @FormUrlEncoded
    @POST("api/user/doRegisterTourist")
    suspend fun doRegisterTourist(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginInfoModel>

    /**
     * data is typed Any?, so only the status fields are meaningful.
     */
    @FormUrlEncoded
    @POST("api/user/sendMobileCode")
    suspend fun sendMobileCode(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    /**
     * Same LoginInfoModel data as doRegisterTourist.
     */
    @FormUrlEncoded
    @POST("api/user/doMobileLogin")
    suspend fun doMobileLogin(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginInfoModel>

    /**
     * Another LoginInfoModel login call.
     */
    @FormUrlEncoded
    @POST("api/user/doLoginPasswordLogin")
    suspend fun doLoginPasswordLogin(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginInfoModel>

    /**
     * Another LoginInfoModel login call.
     */
    @FormUrlEncoded
    @POST("api/user/doMobileCodeLogin")
    suspend fun doMobileCodeLogin(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginInfoModel>

    /**
     * Also answers with LoginInfoModel, so the login info can be refreshed from it.
     */
    @FormUrlEncoded
    @POST("api/user/doBindWechat")
    suspend fun doBindWechat(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginInfoModel>

    /**
     * Returns LoginInfoModel like the login calls.
     */
    @FormUrlEncoded
    @POST("api/user/doLoginRegister")
    suspend fun doLoginRegister(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginInfoModel>

    /**
     * Status only; data is Any?.
     */
    @FormUrlEncoded
    @POST("api/user/doLoginResetPassword")
    suspend fun doLoginResetPassword(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    /**
     * Also answers with LoginInfoModel data.
     */
    @FormUrlEncoded
    @POST("api/user/cancelLogin")
    suspend fun cancelLogin(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginInfoModel>

    /**
     * Status only; data is Any?.
     */
    @FormUrlEncoded
    @POST("api/user/doFeedBack2")
    suspend fun doFeedBack2(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    /**
     * Returns AssetInfoBean, not the VipInfoBean used by the two doCalendarMemberInfo calls.
     */
    @FormUrlEncoded
    @POST("api/vip/vipInfo")
    suspend fun vipInfo(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<AssetInfoBean>

    /**
     * Membership state plus ItemVipPackage prices as VipInfoBean.
     */
    @FormUrlEncoded
    @POST("api/vip/doCalendarMemberInfo")
    suspend fun doCalendarMemberInfo(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<VipInfoBean>

    /**
     * The same VipInfoBean shape under a separate path.
     */
    @FormUrlEncoded
    @POST("api/vip/doCalendarMemberInfoNew")
    suspend fun doCalendarMemberInfoNew(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<VipInfoBean>

    /**
     * Answered with the string fields of VipPayWechatBean, which is aliased as VipPayWxBean.
     */
    @FormUrlEncoded
    @POST("api/vip/doCalendarPurchaseMember")
    suspend fun doCalendarPurchaseMember(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<VipPayWechatBean>

    /**
     * The Alipay counterpart of doCalendarPurchaseMember, answered with VipPayZfbBean.
     */
    @FormUrlEncoded
    @POST("api/vip/doCalendarPurchaseMemberAlipay")
    suspend fun doCalendarPurchaseMemberAlipay(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<VipPayZfbBean>

    /**
     * First of the api/pay calls: products as VipPriceBean.
     */
    @FormUrlEncoded
    @POST("api/pay/productList")
    suspend fun productList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<VipPriceBean>

    /**
     * Returns VipOrderPreviewBean.
     */
    @FormUrlEncoded
    @POST("api/pay/orderPreview")
    suspend fun orderPreview(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<VipOrderPreviewBean>

    /**
     * Returns VipOrderCreateBean.
     */
    @FormUrlEncoded
    @POST("api/pay/orderCreate")
    suspend fun orderCreate(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<VipOrderCreateBean>

    /**
     * Returns VipOrderPaymentWechatBean.
     */
    @FormUrlEncoded
    @POST("api/pay/orderPaymentWechatPay")
    suspend fun orderPaymentWechatPay(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<VipOrderPaymentWechatBean>

    /**
     * The Alipay counterpart of orderPaymentWechatPay, returning VipOrderPaymentAliBean.
     */
    @FormUrlEncoded
    @POST("api/pay/orderPaymentAliPay")
    suspend fun orderPaymentAliPay(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<VipOrderPaymentAliBean>

    /**
     * Saved cities as MyAddressBean items with ids, coordinates and flags.
     */
    @FormUrlEncoded
    @POST("api/address/getMyAddressList")
    suspend fun getMyAddressList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<MyAddressBean>

    /**
     * Status only; the submitted entries match RequestAddressBean's fields.
     */
    @FormUrlEncoded
    @POST("api/address/addAddressData")
    suspend fun addAddressData(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    /**
     * Status only; data is Any?.
     */
    @FormUrlEncoded
    @POST("api/address/setChooseCity")
    suspend fun setChooseCity(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    /**
     * Sky code and Double high and low temperatures as WeatherShortBean.
     */
    @FormUrlEncoded
    @POST("api/weather/todaySkycon")
    suspend fun todaySkycon(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<WeatherShortBean>

    /**
     * Full WeatherHomeBean: daily, hourly, realtime, and sun and moon times.
     */
    @FormUrlEncoded
    @POST("api/weather/getHomeWeatherInfo")
    suspend fun getHomeWeatherInfo(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<WeatherHomeBean>

    /**
     * data is a single ItemWeatherDailyBeanV2, not the WeatherDailyBeanV2 list wrapper.
     */
    @FormUrlEncoded
    @POST("api/weather/getDailyDetail")
    suspend fun getDailyDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>

    /**
     * Forty-day counts as FortyDayTrendBean.
     */
    @FormUrlEncoded
    @POST("api/weather/getFortyDayTrend")
    suspend fun getFortyDayTrend(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<FortyDayTrendBean>

    /**
     * Per-date forty-day entries as FortyWeatherBean.
     */
    @FormUrlEncoded
    @POST("api/weather/getFortyWeather")
    suspend fun getFortyWeather(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<FortyWeatherBean>

    /**
     * One index's detail as LifeIndexDetailBean.
     */
    @FormUrlEncoded
    @POST("api/weather/lifeIndexDetail")
    suspend fun lifeIndexDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LifeIndexDetailBean>

    /**
     * Warnings as WeatherWarningBean.
     */
    @FormUrlEncoded
    @POST("api/weather/getCurrentWeatherWarning")
    suspend fun getCurrentWeatherWarning(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<WeatherWarningBean>

    /**
     * Returns the raw body as a String, not a BaseResponse, so the caller parses it.
     */
    @FormUrlEncoded
    @POST("api/weather/text2audio")
    suspend fun text2audio(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * data is a List of HolidayData, not a wrapper object.
     */
    @FormUrlEncoded
    @POST("api/calendar/getHoliday")
    suspend fun getHoliday(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<List<HolidayData>>

    /**
     * Returns YearHolidayResult, with string start and end days.
     */
    @FormUrlEncoded
    @POST("api/calendar/getYearHoliday")
    suspend fun getYearHoliday(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<YearHolidayResult>

    /**
     * Returns LatelyFestivalResult, with countdown counts.
     */
    @FormUrlEncoded
    @POST("api/calendar/latelyFestival")
    suspend fun latelyFestival(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LatelyFestivalResult>

    /**
     * Returns LimitCityResult.
     */
    @FormUrlEncoded
    @POST("api/calendar/getLimitCity")
    suspend fun getLimitCity(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LimitCityResult>

    /**
     * One city's restrictions as TrafficRestrictionResult.
     */
    @FormUrlEncoded
    @POST("api/calendar/getLimitCityInfo")
    suspend fun getLimitCityInfo(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<TrafficRestrictionResult>

    /**
     * data is a MutableList of TodayInHistoryBean directly.
     */
    @FormUrlEncoded
    @POST("api/calendar/todayInHistory")
    suspend fun todayInHistory(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<MutableList<TodayInHistoryBean>>

    /**
     * Matching days as YiJiDetailBean.
     */
    @FormUrlEncoded
    @POST("api/almanac/searchYiJi")
    suspend fun searchYiJi(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<YiJiDetailBean>

    /**
     * Text as JiemengDetailBean.
     */
    @FormUrlEncoded
    @POST("api/almanac/jiemengDetail")
    suspend fun jiemengDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<JiemengDetailBean>

    /**
     * Returns a raw String body, as doAstroLiuNian and doAstroPair also do.
     */
    @FormUrlEncoded
    @POST("api/astro/doAstroEveryDay")
    suspend fun doAstroEveryDay(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * Returns a raw String, like doAstroEveryDay.
     */
    @FormUrlEncoded
    @POST("api/astro/doAstroLiuNian")
    suspend fun doAstroLiuNian(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * Returns a raw String, like doAstroEveryDay.
     */
    @FormUrlEncoded
    @POST("api/astro/doAstroPair")
    suspend fun doAstroPair(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * Returns ClockInInfoBean.
     */
    @FormUrlEncoded
    @POST("api/point/checkClockIn")
    suspend fun checkClockIn(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ClockInInfoBean>

    /**
     * Status only; data is Any?.
     */
    @FormUrlEncoded
    @POST("api/point/receiveClockInPoint")
    suspend fun receiveClockInPoint(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    /**
     * Returns ReceiveGoldData, the shape shared by the three calls below.
     */
    @FormUrlEncoded
    @POST("api/point/doSign")
    suspend fun doSign(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ReceiveGoldData>

    /**
     * Returns ReceiveGoldData, like doSign.
     */
    @FormUrlEncoded
    @POST("api/point/receiveDoubleSignPoint")
    suspend fun receiveDoubleSignPoint(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ReceiveGoldData>

    /**
     * Returns ReceiveGoldData, like doSign.
     */
    @FormUrlEncoded
    @POST("api/point/receiveDoublePoint")
    suspend fun receiveDoublePoint(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ReceiveGoldData>

    /**
     * Returns ReceiveGoldData, like doSign.
     */
    @FormUrlEncoded
    @POST("api/point/receiveDailyTaskPoint")
    suspend fun receiveDailyTaskPoint(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ReceiveGoldData>

    /**
     * First of the api/psycho calls: groups as PsychoTestingGroupBean.
     */
    @FormUrlEncoded
    @POST("api/psycho/psychoTestingGroup")
    suspend fun psychoTestingGroup(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<PsychoTestingGroupBean>

    /**
     * Returns PsychoTestingListBean.
     */
    @FormUrlEncoded
    @POST("api/psycho/psychoTestingList")
    suspend fun psychoTestingList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<PsychoTestingListBean>

    /**
     * Returns PsychoTestingDetailBean.
     */
    @FormUrlEncoded
    @POST("api/psycho/psychoTestingDetail")
    suspend fun psychoTestingDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<PsychoTestingDetailBean>

    /**
     * Returns PsychoTestingMyResultBean.
     */
    @FormUrlEncoded
    @POST("api/psycho/psychoTestingResultList")
    suspend fun psychoTestingResultList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<PsychoTestingMyResultBean>

    /**
     * data is typed Any, not Any? as on the other status-only calls.
     */
    @FormUrlEncoded
    @POST("api/psycho/psychoTestingResultSubmit")
    suspend fun psychoTestingResultSubmit(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>
}
/**
 * 默认的 api 服务（与 [api] 相同）
 */
fun getApi(): ApiService = api
