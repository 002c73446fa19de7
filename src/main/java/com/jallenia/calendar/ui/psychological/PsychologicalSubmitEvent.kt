package com.jallenia.calendar.ui.psychological

/**
 * 心理测试答案已提交；isShow 为 true 表示最终提交（随后打开结果页），false 为答题中途的保存
 */
data class PsychologicalSubmitEvent(val isShow: Boolean)
