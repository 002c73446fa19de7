/*
 * Holds one test's detail record, read from JSON by Gson, with snake_case keys mapped through
 * SerializedName.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PsychoTestingDetailBean(
    val author: String? = null,
    val cover: String? = null,
    @SerializedName("do_count")
    val doCount: String? = null,
    val duration: String? = null,
    val excerpt: String? = null,
    @SerializedName("group_id")
    val groupId: Int = 0,
    val id: Int = 0,
    @SerializedName("is_result")
    val isResult: Int = 0,
    @SerializedName("is_submit")
    val isSubmit: Int = 0,
    @SerializedName("is_vip")
    val isVip: Int = 0,
    val status: Int = 0,
    val tags: String? = null,
    val title: String? = null,
    @SerializedName("topic_content")
    val topicContent: String? = null
)
