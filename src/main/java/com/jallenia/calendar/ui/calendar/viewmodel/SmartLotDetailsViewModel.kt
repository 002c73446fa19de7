/*
 * Builds the display model for one stored record and publishes it through LiveData. doGetSign
 * looks up a local entity by id, decides whether the extra entries are unlocked, then on the IO
 * dispatcher fetches the matching sign, turns its fields into labelled content entries plus a
 * header and date line, and posts the unlock flag and the model back on the main dispatcher.
 * doStartRewardVideoADOver calls updateSmartLotRecord with true and then reloads through doGetSign
 * with isAd set.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.data.LocalRepository
import com.jallenia.calendar.ui.almanac.repository.CalendarRepository
import com.jallenia.calendar.ui.calendar.adapter.SmartLotContentModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as AppDispatchers
import unnamed.LunarData
import unnamed.TextSpanUtil

class SmartLotDetailsViewModel:BaseViewModel<CalendarRepository>() {

    private val _isFreeLiveData = MutableLiveData<Boolean>()
    val isFreeLiveData: LiveData<Boolean> = _isFreeLiveData

    private val _detailsLiveData = MutableLiveData<SmartLotDetailsModel>()
    val detailsLiveData: LiveData<SmartLotDetailsModel> = _detailsLiveData

    /**
     * Results arrive only through the two LiveData fields. When no entity matches the id, a toast
     * is shown and neither field changes.
     */
    fun doGetSign(id:Long,isAd:Boolean) {
        viewModelScope.launch {
            val smartLotEntity = withContext(AppDispatchers.IO) {
                LocalRepository.queryItem(id)
            }
            if(smartLotEntity==null){
                ToastUtil.showShort("未找到该记录")
                return@launch
            }
            // True only when isAd is true and either isNotMember is false or the entity's
            // smartLotADStatus is set. With isAd false, membership is ignored and the result is
            // false.
            val isShowAll = if(isAd){
                !ProjectConfig.config.isNotMember || smartLotEntity.smartLotADStatus
            }else{
                false
            }

            val data = withContext(AppDispatchers.IO){
                // firstOrNull leaves sign null when no row matches. Every field below then falls
                // back to an empty string and the id to 0, so a model is still built.
                val sign = mRepository.querySignById(smartLotEntity.smartLotId).firstOrNull()
                val lunarData = LunarData()
                val solarDate = lunarData.solarDate()
                val dateString =
                    "${solarDate.year()}年${solarDate.month()}月${solarDate.day()}日 农历${lunarData.monthInChinese}月${lunarData.dayInChinese}"
                val contentList = arrayListOf<SmartLotContentModel>()
                val title = sign?.biaoti ?: ""
                contentList.add(SmartLotContentModel("签题", title))

                // Gson returns null for empty input, which is why the result falls back to an
                // empty list.
                val none = Gson().fromJson<List<String>?>(
                    sign?.qianshi ?: "",
                    object : TypeToken<List<String>>() {}.type
                ) ?: emptyList()
                val qianshiBuilder = StringBuilder()
                none.forEachIndexed { index, string ->
                    qianshiBuilder.append(string)
                    // Even indices get five spaces after them. Odd indices get a newline unless
                    // they are last. For example, ["a","b","c","d"] gives "a     b\nc     d". An
                    // odd-length list ends with trailing spaces.
                    if (index == 0 || index % 2 == 0) {
                        qianshiBuilder.append("     ")
                    } else {
                        if (index != none.size - 1) {
                            qianshiBuilder.append("\n")
                        }
                    }
                }
                contentList.add(SmartLotContentModel("签诗", qianshiBuilder.toString()))
                contentList.add(SmartLotContentModel("解签诗", sign?.jieqianshi ?: ""))
                if (isShowAll) {
                    contentList.add(SmartLotContentModel("仙机", sign?.xianji ?: ""))
                    val xianjiList = Gson().fromJson<List<String>?>(
                        sign?.shiyi ?: "",
                        object : TypeToken<List<String>>() {}.type
                    ) ?: emptyList()
                    // Entries without the full-width colon are dropped. For "x：y：z", only x and y
                    // are kept, as label and text.
                    xianjiList.forEach {
                        if (it.contains("：")) {
                            val split = it.split("：")
                            val first =
                                if (split.getOrNull(0) == null) "" else split.getOrNull(0)
                                    ?: ""
                            val second =
                                if (split.getOrNull(1) == null) "" else split.getOrNull(1) ?: ""
                            contentList.add(SmartLotContentModel(first, second))
                        }
                    }
                    contentList.add(SmartLotContentModel("签题典故", sign?.jieshuo ?: ""))
                }

                // With no sign, the header number is built from 0.
                SmartLotDetailsModel(
                    sign?.jixiong?:"",
                    "【第${TextSpanUtil.toChineseNumber(sign?.id?:0)}签】",
                    dateString,
                    contentList
                )
            }
            // Runs after withContext returns, on the main dispatcher. The flag is set before the
            // details, so observers of the details already see the matching flag.
            _isFreeLiveData.value = isShowAll
            _detailsLiveData.value = data
        }
    }
    /**
     * doGetSign launches its own coroutine, so this one ends right after starting the reload.
     */
    fun doStartRewardVideoADOver(id:Long){
        viewModelScope.launch {
            LocalRepository.updateSmartLotRecord(id,true)
            doGetSign(id,true)
        }
    }
}
