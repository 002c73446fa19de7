/*
 * Singleton Function0 given to LazyKt.lazy in HoroscopeActivity; invoke builds a new
 * HoroscopeDescAdapter, which the Lazy then keeps for the desc grid.
 */
package com.jallenia.calendar.ui.calendar.activity;

import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDescAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DescAdapterFactory extends Lambda implements Function0 {
    public static final DescAdapterFactory INSTANCE = new DescAdapterFactory();

    DescAdapterFactory() {
        super(0);
    }

    public final HoroscopeDescAdapter invoke() {
        return new HoroscopeDescAdapter();
    }
}
