/*
 * Backs a profile screen: it builds the menu sections, loads membership status, reads the stored
 * nickname and avatar, and keeps a version string and a list of history entries for the UI to
 * observe. Each loader launches on viewModelScope, does its work in an async block on
 * Dispatchers.IO, awaits it, and then sets a LiveData back on the main thread. doGetComboList and
 * getVipInfo both write to the same membership LiveData, so observers see whichever request
 * finishes last. On success, both also store the result through UserInfoManager.updateMemberInfo.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.TodayInHistoryBean
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.asResultFlow
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.my.adapter.MyItemListModel
import com.jallenia.calendar.ui.my.adapter.MyItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.DateFormatter
import unnamed.FeatureFlags
import unnamed.ResourceHelper
import unnamed.unwrapResults

/**
 * Every network call in this class goes through getApi() rather than through a repository.
 */
class MyViewModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * Only doGetUserProfile sets this. Keeping the mutable holder private means the UI can only
     * read it.
     */
    private val _profileLiveDate = MutableLiveData<UserProfileModel>()
    val profileLiveDate: LiveData<UserProfileModel> get() = _profileLiveDate
    /**
     * Each doGetItemList call replaces the whole list, never appends to it.
     */
    private val _itemListLiveDate = MutableLiveData<List<MyItemListModel>>()
    val itemListLiveDate: LiveData<List<MyItemListModel>> get() =_itemListLiveDate

    /**
     * This holder is internal, unlike its siblings, so code elsewhere in the module can also write
     * it. doGetComboList and getVipInfo both feed it.
     */
    internal val _isVipLiveData = MutableLiveData<VipInfoBean>()
    val isVipLiveData: LiveData<VipInfoBean> = _isVipLiveData

    /**
     * Nothing in this class fetches the version; setVersion stores whatever the caller passes.
     */
    private val _versionLiveData = MutableLiveData<String>()          // 版本号
    val versionLiveData: LiveData<String>
        get() = _versionLiveData

    // 获取会员信息
    fun doGetComboList() {
        // viewModelScope resumes on the main thread after await, which is why the result can be
        // assigned with .value instead of postValue.
        viewModelScope.launch {
            val results = async(Dispatchers.IO) {
                // No keys are ever added, so the request goes out with an empty parameter map.
                val params = HashMap<String, String>()
                execute {
                    // The feature flag chooses the endpoint; both branches go through the same
                    // execute wrapper and give the same result type.
                    if (FeatureFlags.isNewMemberApi()) {
                        getApi().doCalendarMemberInfoNew(params)
                    } else {
                        getApi().doCalendarMemberInfo(params)
                    }
                }
            }.await()
            // On failure the UI still gets a value, an empty VipInfoBean, but UserInfoManager is
            // not updated.
            if (results is Result.Success) {
                UserInfoManager.updateMemberInfo(results.data)
                _isVipLiveData.value = results.data
            }else{
                _isVipLiveData.value = VipInfoBean()
            }
        }
    }

    /**
     * Builds exactly two sections: a titled tool section and a second section with an empty title.
     */
    fun doGetItemList(){
        viewModelScope.launch {
            val results = async(Dispatchers.IO) {
               // The list is built off the main thread because ResourceHelper.getIcon is called
               // for every entry.
               val dataList = ArrayList<MyItemListModel>()
                // isDevelop is checked first, so a develop build shows the full list whatever
                // isShowDivination says. The develop and divination branches build identical lists
                // of five tools and seven links.
                if (ProjectConfig.config.isDevelop) {
                   val toolList = ArrayList<MyItemModel>()
                    // The third argument holds an activity class name for tools and a web address
                    // for links, both in the same field.
                    toolList.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableFestival), "节日节气", "com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity"))
                    toolList.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableTaboo), "择日查询", "com.jallenia.calendar.ui.almanac.activity.TabooActivity"))
                    toolList.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableTimeAvoid), "时辰宜忌", "com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity"))
                    toolList.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableSmartLot), "黄大仙灵签", "com.jallenia.calendar.ui.calendar.activity.SmartLotActivity"))
                    toolList.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableCompass), "吉神罗盘", "com.jallenia.calendar.ui.almanac.activity.NewCompassActivity"))
                    dataList.add(MyItemListModel("我的工具", toolList,false))
                    val dataList2 = ArrayList<MyItemModel>()
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableYearFortune), "虎年运势",  "https://wf.siouc.cn/bdnewmllniunianyuncheng/index?channel=sw_fxqx_00002"))
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableBaziMarriage), "八字合婚",  "https://zx.tengzhibb.com/bazihehun/index?channel=sw_fxqx_00002"))
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableLifeMarriage), "一生姻缘",   "https://zx.tengzhibb.com/yishenghunyin/index?channel=sw_fxqx_00002"))
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableTemperatureRank), "气温排行榜", "https://waptianqi.2345.com/h5/rank/index.html?source=temperature"))
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableTyphoon), "台风路径", "http://typhoon.nmc.cn/mobile.html"))
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableHistoryWeather), "历史天气" ,"https://m.tianqi.com/lishi/"))
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableAirRank), "空气排行榜", "https://waptianqi.2345.com/h5/rank/index.html?source=air"))
                    dataList.add(MyItemListModel("", dataList2,false))
                } else if (ProjectConfig.config.isShowDivination) {
                    val toolList = ArrayList<MyItemModel>()
                    toolList.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableFestival), "节日节气", "com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity"))
                    toolList.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableTaboo), "择日查询", "com.jallenia.calendar.ui.almanac.activity.TabooActivity"))
                    toolList.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableTimeAvoid), "时辰宜忌", "com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity"))
                    toolList.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableSmartLot), "黄大仙灵签", "com.jallenia.calendar.ui.calendar.activity.SmartLotActivity"))
                    toolList.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableCompass), "吉神罗盘", "com.jallenia.calendar.ui.almanac.activity.NewCompassActivity"))
                    dataList.add(MyItemListModel("我的工具", toolList,false))
                    val dataList2 = ArrayList<MyItemModel>()
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableYearFortune), "虎年运势",  "https://wf.siouc.cn/bdnewmllniunianyuncheng/index?channel=sw_fxqx_00002"))
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableBaziMarriage), "八字合婚",  "https://zx.tengzhibb.com/bazihehun/index?channel=sw_fxqx_00002"))
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableLifeMarriage), "一生姻缘",   "https://zx.tengzhibb.com/yishenghunyin/index?channel=sw_fxqx_00002"))
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableTemperatureRank), "气温排行榜", "https://waptianqi.2345.com/h5/rank/index.html?source=temperature"))
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableTyphoon), "台风路径", "http://typhoon.nmc.cn/mobile.html"))
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableHistoryWeather), "历史天气" ,"https://m.tianqi.com/lishi/"))
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableAirRank), "空气排行榜", "https://waptianqi.2345.com/h5/rank/index.html?source=air"))
                    dataList.add(MyItemListModel("", dataList2,false))
                } else{
                    // The tool section here holds one entry, or two when isJiemengTool is on.
                    val toolList = ArrayList<MyItemModel>()
                    toolList.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableFestival), "节日节气", "com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity"))
                    if (FeatureFlags.isJiemengTool()) toolList.add(MyItemModel(ResourceHelper.getIcon(R.drawable.ic_jiemeng_default), "周公解梦", "com.jallenia.calendar.ui.almanac.activity.JiemengActivity"))
                    dataList.add(MyItemListModel("我的工具", toolList,false))
                    val dataList2 = ArrayList<MyItemModel>()
                    // The temperature ranking always comes first. With isBasicWeather on, the
                    // section ends at 2 entries (temperature, air); with it off, it has 4 entries
                    // (temperature, typhoon, history, air).
                    dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableTemperatureRank), "气温排行榜", "https://waptianqi.2345.com/h5/rank/index.html?source=temperature"))
                    if (FeatureFlags.isBasicWeather()) {
                        dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableAirRank), "空气排行榜", "https://waptianqi.2345.com/h5/rank/index.html?source=air"))
                    } else {
                        dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableTyphoon), "台风路径", "http://typhoon.nmc.cn/mobile.html"))
                        dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableHistoryWeather), "历史天气" ,"https://m.tianqi.com/lishi/"))
                        dataList2.add(MyItemModel(ResourceHelper.getIcon(R.drawable.drawableAirRank), "空气排行榜", "https://waptianqi.2345.com/h5/rank/index.html?source=air"))
                    }
                    dataList.add(MyItemListModel("", dataList2,false))
                }
                // This list becomes the async block's value, and after await it is published in a
                // single assignment.
                dataList
            }.await()
            _itemListLiveDate.value = results
        }
    }

    /**
     * The nickname and avatar are read from UserInfoManager on Dispatchers.IO, then wrapped
     * together into one model.
     */
    fun doGetUserProfile() {
        viewModelScope.launch {
           val userProfileModel = async(Dispatchers.IO) {
               val nickName = UserInfoManager.getNickname()
               val avatar = UserInfoManager.getAvatar()
                UserProfileModel(nickName, avatar)
            }.await()
            _profileLiveDate.value = userProfileModel

        }
    }

    /**
     * 获取会员信息
     */
    fun getVipInfo() {
        viewModelScope.launch {
            // The stored user id is the only request parameter.
            val customerId = UserInfoManager.getId()
            val payParams = hashMapOf<String, Any>(
                "customerId" to customerId,
            )
            // asResultFlow wraps the call and unwrapResults turns each result into a plain value
            // or null. collectLatest would cancel an unfinished block if a newer value arrived.
            asResultFlow({
                getApi().vipInfo(payParams)
            }).unwrapResults()
                .collectLatest {
                   // A null value publishes an empty VipInfoBean and leaves UserInfoManager as it
                   // was.
                   if(it == null){
                       _isVipLiveData.value = VipInfoBean()
                   }else{
                       val vipInfoBean = VipInfoBean()
                       // isVip maps to 1 or 0, and isEverVip equal to 1 maps to memberType 4,
                       // otherwise 0. For example, isVip true with isEverVip 0 gives isMember 1
                       // and memberType 0.
                       vipInfoBean.isMember=if(it.isVip) 1 else 0
                       vipInfoBean.memberType=if(it.isEverVip==1) 4 else 0
                       // A null expireTime is passed to the parser as an empty string, and
                       // whatever the parser returns is stored as text through toString.
                       vipInfoBean.memberExceedTime=DateFormatter.parseDateTime(it.expireTime ?: "").toString()
                       UserInfoManager.updateMemberInfo(vipInfoBean)
                       _isVipLiveData.value = vipInfoBean
                   }
                }
        }
    }



    /**
     * This uses .value, so it must be called on the main thread.
     */
    fun setVersion(version:String){
        _versionLiveData.value = version
    }

    /**
     * 历史上的今天
     *
     * @param month 月
     * @param day 日
     */
    fun todayInHistory(month:String,day:String){
        // The first lambda builds the query and runs the request; the second receives its Result.
        launch({
            // month and day are sent exactly as given, with no checks on format or range.
            val map = hashMapOf<String, String>()
            map["month"] = month
            map["day"] = day
            execute { getApi().todayInHistory(map) }
        },{
            // Any result other than Success leaves the previous list in place.
            if (it is Result.Success){
                mTodayInHistoryData.value = it.data
            }
        }
        )
    }

    /**
     * Declared after todayInHistory but set up at construction, so it exists before any call. It
     * is public and mutable, so code outside this class can also write it.
     */
    val mTodayInHistoryData = MutableLiveData<List<TodayInHistoryBean>>()


}
