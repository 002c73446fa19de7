/*
 * Singleton Function0 given to LazyKt.lazy in HoroscopeActivity; invoke builds a new
 * HoroscopeFractionAdapter, kept by the Lazy for the money list alone.
 */
package com.jallenia.calendar.ui.calendar.activity;

import com.jallenia.calendar.ui.calendar.adapter.HoroscopeFractionAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MoneyAdapterFactory extends Lambda implements Function0 {
    public static final MoneyAdapterFactory INSTANCE = new MoneyAdapterFactory();

    MoneyAdapterFactory() {
        super(0);
    }

    public final HoroscopeFractionAdapter invoke() {
        return new HoroscopeFractionAdapter();
    }
}
