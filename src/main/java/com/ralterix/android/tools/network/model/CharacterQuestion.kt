package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 性格测试题：题目 q，选项 a、b，选中后记下的答案 ia、ib
 */
@Keep
data class CharacterQuestion(
    val q: String = "",
    val a: String = "",
    val b: String = "",
    val ia: String = "",
    val ib: String = ""
)
