/*
 * Builds the rows of an edit-profile screen and republishes them whenever one field changes.
 * doGetItemList fills the shared itemList on an IO worker and then posts it on the main thread,
 * along with a sync-time label. Each doSet method finds a row by its type, replaces that row in
 * place and posts the same list again. The setters only take effect after doGetItemList has filled
 * itemList, since an empty list yields no match.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.ui.my.adapter.EditProfileModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EditProfileViewModel : BaseViewModel<BaseRepository<*>> () {

    private val _itemListLiveData = MutableLiveData<List<EditProfileModel>>()
    val itemListLiveData: LiveData<List<EditProfileModel>> = _itemListLiveData

    private val _updateTimeLiveData = MutableLiveData<String>()
    val updateTimeLiveData: LiveData<String> = _updateTimeLiveData

    /**
     * Public and mutable, this is the one list that both the loader and the setters change, and
     * the same instance that itemListLiveData carries.
     */
    val itemList = mutableListOf<EditProfileModel>()

    /**
     * Linear scan that returns the position of the first row whose type equals the argument, or -1
     * when none does; with one row per type, as doGetItemList builds it, the first match is the
     * only one.
     */
    private fun indexItemListType(type:Int):Int{

        itemList.forEachIndexed { index, editProfileModel ->
            if(type == editProfileModel.type){
                return index
            }
        }

        return -1
    }
    fun doGetItemList(context: Context){

        viewModelScope.launch {

            // The shared itemList is cleared and refilled, so each call leaves exactly ten rows,
            // one per type.
            val result = async(Dispatchers.IO) {
                itemList.clear()

                itemList.add(EditProfileModel("昵称",EditProfileModel.TYPE_NICKNAME,"", floatArrayOf(11f,11f,0f,0f)))
                itemList.add(EditProfileModel("真实姓名",EditProfileModel.TYPE_REALNAME,"张三", floatArrayOf(0f,0f,0f,0f)))
                itemList.add(EditProfileModel("生日",EditProfileModel.TYPE_BIRTHDAY,"请选择", floatArrayOf(0f,0f,0f,0f)))
                itemList.add(EditProfileModel("性别",EditProfileModel.TYPE_SEX,"男", floatArrayOf(0f,0f,0f,0f)))
                itemList.add(EditProfileModel("居住地",EditProfileModel.TYPE_PLACE_OF_RESIDENCE,"请选择", floatArrayOf(0f,0f,0f,0f)))
                itemList.add(EditProfileModel("出生地",EditProfileModel.TYPE_PLACE_OF_BIRTH,"请选择", floatArrayOf(0f,0f,0f,0f)))
                itemList.add(EditProfileModel("个性签名",EditProfileModel.TYPE_INDIVIDUALITY,"请选择", floatArrayOf(0f,0f,11f,11f)))
                itemList.add(EditProfileModel("手机号",EditProfileModel.TYPE_PHONE_NUMBER,"10000000000", floatArrayOf(11f,11f,0f,0f)))
                itemList.add(EditProfileModel("认证微信",EditProfileModel.TYPE_WX,"未绑定", floatArrayOf(0f,0f,11f,11f)))
                itemList.add(EditProfileModel("设置登录密码",EditProfileModel.TYPE_PASSWORD,"去设置", floatArrayOf(11f,11f,11f,11f)))
                itemList
            }
            // await resumes on viewModelScope's main dispatcher, so the value can be set directly
            // here instead of being posted from the worker.
            _itemListLiveData.value = result.await()
            // The sync label is a fixed string and is not read from any clock.
            _updateTimeLiveData.value = "上次02-09 15:43同步"
        }


    }

    fun doSetPlaceOfResidence(place: Place){
        // Matches rows whose type is the literal 4; when nothing matches, as before the list is
        // loaded, index stays -1 and the call does nothing.
        val index = indexItemListType(4)
        if (index>-1){

            // The row is rebuilt with its fixed label and type, so only the shown text changes,
            // taken from place.name.
            itemList[index] = EditProfileModel("居住地",EditProfileModel.TYPE_PLACE_OF_RESIDENCE,place.name, floatArrayOf(0f,0f,0f,0f))
            // Sets the same list instance again; a fresh setValue call still notifies observers
            // even though the reference is unchanged.
            _itemListLiveData.value = itemList

        }

    }


    fun doSetPlaceOfBirth(place: Place){
        // Same lookup and replace as the residence setter, using the literal 5.
        val index = indexItemListType(5)
        if (index>-1){

            itemList[index] = EditProfileModel("出生地",EditProfileModel.TYPE_PLACE_OF_BIRTH,place.name, floatArrayOf(0f,0f,0f,0f))
            _itemListLiveData.value = itemList

        }


    }
    fun doSetBirthday(date:String){
        // Same pattern with the literal 2; the date string is shown exactly as passed in.
        val index = indexItemListType(2)
        if (index>-1){

            itemList[index] = EditProfileModel("生日",EditProfileModel.TYPE_BIRTHDAY,date, floatArrayOf(0f,0f,0f,0f))
            _itemListLiveData.value = itemList

        }

    }

    fun doSetSex(sex:String){
        // Same pattern with the literal 3; the sex text is stored without any check.
        val index = indexItemListType(3)
        if (index>-1){

            itemList[index] = EditProfileModel("性别",EditProfileModel.TYPE_SEX,sex, floatArrayOf(0f,0f,0f,0f))
            _itemListLiveData.value = itemList

        }


    }



}
