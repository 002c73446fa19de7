/*
 * Models one page of test result records read from JSON: a nullable list of Item entries and a
 * total that defaults to 0. Each Item points to its test by testId and by a nested TestInfo.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PsychoTestingMyResultBean(
    val list: List<Item>? = null,
    val total: Int = 0
) {
    /**
     * Unlike the listing entries, every Int here defaults to 0, so isSubmit cannot be null.
     */
    @Keep
    data class Item(
        @SerializedName("created_time") val createdTime: String? = null,
        @SerializedName("do_questions") val doQuestions: String? = null,
        val id: Int = 0,
        @SerializedName("is_deleted") val isDeleted: Int = 0,
        @SerializedName("is_submit") val isSubmit: Int = 0,
        @SerializedName("result_data") val resultData: String? = null,
        @SerializedName("result_intro") val resultIntro: String? = null,
        val score: Int = 0,
        @SerializedName("test_id") val testId: Int = 0,
        @SerializedName("test_info") val testInfo: TestInfo? = null,
        @SerializedName("topic_count") val topicCount: Int = 0,
        val type: Int = 0,
        @SerializedName("updated_time") val updatedTime: String? = null
    ) {
        /**
         * Holds only display fields for the test, since its id is kept on Item as testId.
         */
        @Keep
        data class TestInfo(
            val cover: String? = null,
            val tags: String? = null,
            val title: String? = null
        )
    }
}
