/*
 * Builds, on demand, a Future15DaysWeatherAdapter backed by a new empty ArrayList, as a
 * zero-argument Kotlin function meant to feed a lazy delegate.
 */
package com.jallenia.calendar.ui.weatherdetail.fragment;

import com.jallenia.calendar.ui.weatherdetail.adapter.Future15DaysWeatherAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Future15DaysWeatherFragment$AdapterFactory extends Lambda implements Function0 {
    public static final Future15DaysWeatherFragment$AdapterFactory INSTANCE = new Future15DaysWeatherFragment$AdapterFactory();

    @Override
    public final Future15DaysWeatherAdapter invoke() {
        return new Future15DaysWeatherAdapter(new ArrayList());
    }

    Future15DaysWeatherFragment$AdapterFactory() {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }
}
