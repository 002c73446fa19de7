/*
 * Singleton Function0 given to LazyKt.lazy in HoroscopeActivity; invoke builds a new
 * HoroscopeDetailsAdapter, which the Lazy then keeps for the details list.
 */
package com.jallenia.calendar.ui.calendar.activity;

import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDetailsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DetailsAdapterFactory extends Lambda implements Function0 {
    public static final DetailsAdapterFactory INSTANCE = new DetailsAdapterFactory();

    DetailsAdapterFactory() {
        super(0);
    }

    public final HoroscopeDetailsAdapter invoke() {
        return new HoroscopeDetailsAdapter();
    }
}
