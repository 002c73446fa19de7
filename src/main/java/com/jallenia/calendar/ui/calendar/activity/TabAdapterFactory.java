/*
 * Singleton Function0 given to LazyKt.lazy in HoroscopeActivity; invoke builds a new
 * HoroscopeTabAdapter, which the Lazy then keeps for the tab grid.
 */
package com.jallenia.calendar.ui.calendar.activity;

import com.jallenia.calendar.ui.calendar.adapter.HoroscopeTabAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TabAdapterFactory extends Lambda implements Function0 {
    public static final TabAdapterFactory INSTANCE = new TabAdapterFactory();

    TabAdapterFactory() {
        super(0);
    }

    public final HoroscopeTabAdapter invoke() {
        return new HoroscopeTabAdapter();
    }
}
