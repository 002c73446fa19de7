/*
 * On API 21 and 22 only, the WebView is built with a configuration context created from the given
 * one with an empty Configuration. Other versions use the context unchanged.
 */
package com.jallenia.base.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView 修复：Android 5.x 上用应用的 Context 创建 WebView 会因资源找不到而崩溃，
 * 这些版本改用新的配置 Context 创建
 */
class FixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(fixedContext(context), attrs) {

    /**
     * Lives in the companion because it runs before the superclass constructor, when instance
     * members are not yet usable.
     */
    private companion object {
        fun fixedContext(context: Context): Context =
            if (Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration()) else context
    }
}
