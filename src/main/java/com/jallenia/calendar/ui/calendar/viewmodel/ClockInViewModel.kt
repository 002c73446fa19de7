/*
 * Fetches today's clock-in info and claims the clock-in reward through the shared api, with each
 * call wrapped by execute and run by launch. A successful detail result is posted to
 * clockInInfoBean. A successful claim calls getClockInDetail again, so observers get the refreshed
 * state.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ClockInInfoBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

class ClockInViewModel : BaseViewModel<BaseRepository<*>>() {


    /**
     * 今日签到数据
     */
    val clockInInfoBean = MutableLiveData<ClockInInfoBean>()


    /**
     * 获取今日打卡信息
     */
    fun getClockInDetail(){
        launch ({
            execute {
                val hashMap = HashMap<String, String>()
                // The request map is sent empty, with no parameters.
                api.checkClockIn(hashMap)
            }
        },{
            if (it is Result.Success){
                // A result that is not Success leaves the LiveData unchanged.
                clockInInfoBean.value=it.data
            }
        }){

        }
    }


    /**
     * 领取签到积分
     */
    fun receivePoint(){
        launch ({
            execute {
                val hashMap = HashMap<String, String>()
                api.receiveClockInPoint(hashMap)
            }
        },{
            if (it is Result.Success){
                getClockInDetail()
            }
        }){

        }
    }
}
