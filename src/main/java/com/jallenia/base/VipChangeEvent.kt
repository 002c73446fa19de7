package com.jallenia.base

/**
 * 会员状态变化事件（EventBus）
 */
data class VipChangeEvent(val isVip: Boolean)
