package com.ralterix.android.tools.widget.yunshi

import android.content.Context
import android.content.SharedPreferences
import com.jallenia.base.util.Utils

/**
 * The constellation chosen on the fortune (云世) page and the constellation list last loaded,
 * kept in SharedPreferences so the page opens on the same star next time.
 */
class StarPrefs private constructor() {

    private val prefs: SharedPreferences by lazy {
        Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun getStarName(): String = prefs.getString(KEY_NAME, "") ?: ""

    fun setStarName(name: String) = prefs.edit().putString(KEY_NAME, name).apply()

    fun getStarDate(): String = prefs.getString(KEY_DATE, "") ?: ""

    fun setStarDate(date: String) = prefs.edit().putString(KEY_DATE, date).apply()

    fun getStarManage(): String = prefs.getString(KEY_MANAGE, "") ?: ""

    fun setStarManage(manage: String) = prefs.edit().putString(KEY_MANAGE, manage).apply()

    fun getStarAttr(): String = prefs.getString(KEY_ATTR, "") ?: ""

    fun setStarAttr(attr: String) = prefs.edit().putString(KEY_ATTR, attr).apply()

    /** The constellation list as the server sent it, as JSON. */
    fun saveStarListJson(json: String) = prefs.edit().putString(KEY_LIST, json).apply()

    companion object {
        private const val FILE_NAME = "star_prefs"
        private const val KEY_NAME = "star_name"
        private const val KEY_DATE = "star_date"
        private const val KEY_MANAGE = "star_manage"
        private const val KEY_ATTR = "star_attr"
        private const val KEY_LIST = "star_list"

        private val shared by lazy { StarPrefs() }

        @JvmStatic
        fun getInstance(): StarPrefs = shared
    }
}
