/*
 * Receiver-style Kotlin forms that pass the view to the matching static helper.
 */
package com.jallenia.base.extension

import android.view.View

/**
 * Kotlin 扩展写法，实现在 [Extension_ViewKt]
 */
fun View.setGone(): Unit = Extension_ViewKt.setGone(this)

fun View.setInVisibility(): Unit = Extension_ViewKt.setInVisibility(this)

fun View.setVisibility(): Unit = Extension_ViewKt.setVisibility(this)
