/*
 * Pairs an hour's luck text with a mutable current-hour flag.
 */
package com.jallenia.base.data.bean

data class OldAlmanacHourLuckEntity(val hourLuck: String, var isCurrentHour: Boolean)
