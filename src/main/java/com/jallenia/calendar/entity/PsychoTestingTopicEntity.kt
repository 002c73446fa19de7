/*
 * Plain data for one test question: a title, a lastIndex and options, each carrying a score,
 * nextIndex, answer text and selection flag.
 */
package com.jallenia.calendar.entity

import androidx.annotation.Keep

@Keep
data class PsychoTestingTopicEntity(
    var title: String = "",//问题
    var lastIndex: Int = 0,
    var options: List<Option> = listOf()
) {

    @Keep
    data class Option(
        val content: String = "",//内容
        val score: Int = 0,//分数
        var nextIndex: Int = 0,
        var answer: String = "",//回答
        var isSelect: Boolean = false//是否选中
    )
}
