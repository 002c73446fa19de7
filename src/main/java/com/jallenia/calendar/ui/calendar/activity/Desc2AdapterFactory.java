/*
 * Singleton Function0 given to LazyKt.lazy in HoroscopeActivity; invoke builds a new
 * HoroscopeDesc2Adapter, which the Lazy then keeps for the desc2 list.
 */
package com.jallenia.calendar.ui.calendar.activity;

import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDesc2Adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Desc2AdapterFactory extends Lambda implements Function0 {
    public static final Desc2AdapterFactory INSTANCE = new Desc2AdapterFactory();

    Desc2AdapterFactory() {
        super(0);
    }

    public final HoroscopeDesc2Adapter invoke() {
        return new HoroscopeDesc2Adapter();
    }
}
