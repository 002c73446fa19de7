/*
 * Lists the three divider layouts (vertical, horizontal, grid) and exposes them as Kotlin
 * EnumEntries built once from values().
 */
package com.jallenia.base.view.divider;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 定义分割线的方向
 */
public enum DividerOrientation {

    VERTICAL,  //垂直方向

    HORIZONTAL, //水平方向

    GRID; //网格模式

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
