/*
 * Two RecyclerView extensions that add a DefaultDecoration: the lambda form builds one from the
 * view's context, applies the caller's settings, then attaches it. The resource form passes a
 * drawable and orientation through it.
 */
package com.jallenia.base.view.divider

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

/**
 * 通过[DefaultDecoration]创建分隔线
 *
 * 如果对分隔线类型或样式有指定要求，请手动创建[DefaultDecoration]
 *
 * @param block 可通过lambda配置分割线属性
 */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    val decoration = DefaultDecoration(context)
    // Settings run before addItemDecoration, so the decoration is fully set up when attached.
    decoration.block()
    addItemDecoration(decoration)
    return this
}

/**
 * 为[RecyclerView]添加默认分隔线
 *
 * 默认为水平分隔线，对其他类型分隔线有指定需求，请使用[DefaultDecoration]
 *
 * @param drawable 分隔线的drawable资源id
 * @param orientation 分隔线类型，参考：[DividerOrientation]
 */
fun RecyclerView.divider(@DrawableRes drawable: Int, orientation: DividerOrientation = DividerOrientation.HORIZONTAL): RecyclerView {
    return divider {
        setDrawable(drawable)
        setOrientation(orientation)
    }
}
