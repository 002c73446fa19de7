/*
 * Feeds the screen's LiveData fields from the network API and the repository. Each fetch method
 * passes a loading block to launch and assigns the block's result to its field in the second
 * lambda. getAlikeKeyword is the exception: it suspends, gathers at most ten similar keywords,
 * shortens long labels and then publishes the list.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.JiemengDetailBean
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.ui.almanac.repository.JiemengRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JiemengDetailViewModel : BaseViewModel<JiemengRepository>() {
    val mJiemengDetail = MutableLiveData<JiemengDetailBean?>()
    val mJiemengKeyword = MutableLiveData<JiemengKeyword?>()
    val mJiemengGroup = MutableLiveData<JiemengGroup?>()
    val mAlikeJiemengKeywordList = MutableLiveData<MutableList<JiemengKeyword>?>()

    //是否解锁
    var mIsRewardVideoUnlock: MutableLiveData<Boolean> = MutableLiveData(false)

    fun jiemengDetail(id:Int) {
        launch({
            val params = HashMap<String, String>()
            params["id"] = id.toString()
            execute {getApi().jiemengDetail(params)}
        }, {
            // Only a Result.Success updates mJiemengDetail; any other outcome leaves the previous
            // value in place.
            if(it is Result.Success){
                mJiemengDetail.value = it.data
            }
        })
    }

    //根据group id查询group详情
    fun findGroupById(groupId:Int) {
        launch({
            mRepository.findGroupById(groupId)
        }, {
            mJiemengGroup.value = it
        })
    }

    fun findKeywordById(keywordId:Int) {
        launch({
            mRepository.findKeywordById(keywordId)
        }, {
            mJiemengKeyword.value = it
        })
    }

    suspend fun getAlikeKeyword(keywordList: List<String>){
        val searchKeywordOriginList = arrayListOf<JiemengKeyword>()
        // Queries run on Dispatchers.IO and stop once ten or more items are gathered. One query
        // can add up to ten, so the total may pass ten.
        withContext(viewModelScope.coroutineContext + Dispatchers.IO){
            for (keyword in keywordList) {
                val keywordList2 = mRepository.jiemengKeywordGetListByKeyword(keyword, 10)
                searchKeywordOriginList.addAll(keywordList2)
                if (searchKeywordOriginList.size >= 10){
                    break
                }
            }
        }

        // For example, queries returning 6 and then 8 items give 14, and subList keeps the first
        // 10.
        val searchKeywordList =  if (searchKeywordOriginList.size > 10){
            searchKeywordOriginList.subList(0, 10)
        }else{
            searchKeywordOriginList
        }

        //过滤长度
        for (jiemengKeyword in searchKeywordList) {
            // The !! throws if a keyword is null. Labels longer than seven characters keep their
            // first seven plus "...", and the change is made on the item objects themselves.
            val keywordStr = jiemengKeyword.keyword!!
            if(keywordStr.length > 7){
                jiemengKeyword.keyword =keywordStr.substring(0, 7) + "..."
            }
        }

        // This runs after withContext returns, so it runs in the caller's context, not on IO.
        mAlikeJiemengKeywordList.value = searchKeywordList
    }
}
