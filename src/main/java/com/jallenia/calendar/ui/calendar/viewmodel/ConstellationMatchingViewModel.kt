/*
 * Requests a compatibility reading for two zodiac signs and turns the reply into a
 * ConstellationMatchingModel for the screen. doGetConstellation builds the request parameters
 * inside launch's block, and the success callback parses the response with Gson. It then scales
 * four exponent strings into integer progress values and gathers the available text sections into
 * an ordered list. The result is published through constellationLiveData. An empty or unparsable
 * response publishes nothing, so observers keep the previous value.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.PairInfoBean
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.ui.almanac.repository.CalendarRepository
import com.jallenia.calendar.ui.calendar.adapter.ConstellationMatchingItemModel
import com.google.gson.Gson

class ConstellationMatchingViewModel : BaseViewModel<CalendarRepository>() {

    private val _constellationLiveData = MutableLiveData<ConstellationMatchingModel>()
    val constellationLiveData: LiveData<ConstellationMatchingModel> = _constellationLiveData


    /**
     * 星座配对
     */
    fun doGetConstellation(sign1: Int, sign2: Int) {
        launch(block = {
            val params = HashMap<String, String>()
            params["horoscope1"] = (sign1 + 1).toString()
            params["horoscope2"] = (sign2 + 1).toString()
            params["sex1"] = "0"
            params["sex2"] = "1"
            getApi().doAstroPair(params)
        }, success = { json ->
            if(json.isNotEmpty()){
                // A parse exception becomes null, which skips the update below instead of failing
                // the callback.
                val res = try {
                    Gson().fromJson(json, PairInfoBean::class.java)
                } catch (e: Exception) {
                    null
                }

                if (res != null) {
                    // Each exponent is a string, and a missing or non-numeric value counts as 0.0.
                    // It is multiplied by 10 and truncated further down, so "8.5" becomes 85 and
                    // "7.25" becomes 72.
                    val expLove = res.exponent?.love?.let { it.toDoubleOrNull() } ?: 0.0
                    val expAuo = res.exponent?.auo?.let { it.toDoubleOrNull() } ?: 0.0
                    val expWed = res.exponent?.wed?.let { it.toDoubleOrNull() } ?: 0.0
                    val kinship = res.exponent?.kinship
                    val expKinship = kinship?.let { it.toDoubleOrNull() } ?: 0.0
                    val pairUserDoc = res.pair_doc

                    // Sections are added in a fixed order, pair_doc's three and then secret_way's
                    // three. Any null text is left out, so the list holds zero to six items.
                    val listDetailsModel = mutableListOf<ConstellationMatchingItemModel>()
                    if (pairUserDoc != null) {
                        pairUserDoc.love?.let { listDetailsModel.add(ConstellationMatchingItemModel("缘分恋爱揭晓", it)) }
                        pairUserDoc.star?.let { listDetailsModel.add(ConstellationMatchingItemModel("明星范儿", it)) }
                        pairUserDoc.message?.let { listDetailsModel.add(ConstellationMatchingItemModel("大师甜言柬言", it)) }
                    }
                    val secretWay = res.secret_way
                    if (secretWay != null) {
                        secretWay.honey?.let { listDetailsModel.add(ConstellationMatchingItemModel("调情蜜语", it)) }
                        secretWay.fashion?.let { listDetailsModel.add(ConstellationMatchingItemModel("迷情模样", it)) }
                        secretWay.dress?.let { listDetailsModel.add(ConstellationMatchingItemModel("魅惑装扮", it)) }
                    }
                    _constellationLiveData.value = ConstellationMatchingModel(
                        loveProgress = (expLove * 10).toInt(),
                        affectionProgress = (expAuo * 10).toInt(),
                        marriageProgress = (expWed * 10).toInt(),
                        friendProgress = (expKinship * 10).toInt(),
                        list = listDetailsModel
                    )
                }

            }

        })
    }
}
