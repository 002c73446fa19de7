/*
 * Sends feedback text to the server and reports the outcome as a boolean through resultLiveData.
 * The request runs on an IO worker, where execute wraps it into a Result. Back on the main thread,
 * the Result branch decides the flag and any toast.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel<BaseRepository<*>> () {

    private val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean> = _resultLiveData

    fun doCommitContent(content:String){
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                val params = HashMap<String,String>()
                // The request body is a single map entry under the key content.
                params["content"]=content
                execute { api.doFeedBack2(params) }

            }
            // Success sets true. Failure and Error both set false and differ only in the toast
            // text and in whether the throwable message is logged; orEmpty logs an empty string
            // when that message is null.
            when(val result2 = result.await()){

                is Result.Success ->{

                    _resultLiveData.value = true
                }
                is Result.Failure ->{
                    _resultLiveData.value = false
                    ToastUtil.showShort(result2.errorMsg)

                }
                is Result.Error ->{
                    _resultLiveData.value = false
                    LogUtil.d("Error",result2.throwable.message.orEmpty())
                    ToastUtil.showShort("数据出现点问题")
                }
            }

        }




    }

}
