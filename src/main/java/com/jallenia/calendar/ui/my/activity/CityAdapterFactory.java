/*
 * Kotlin Lambda singleton that serves as the initializer of a lazy property: each invoke call
 * builds a new ChooseCityChildAdapter, and arity 0 goes to Lambda.
 */
package com.jallenia.calendar.ui.my.activity;

import com.jallenia.calendar.ui.my.adapter.ChooseCityChildAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CityAdapterFactory extends Lambda implements Function0 {
    public static final CityAdapterFactory INSTANCE = new CityAdapterFactory();

    @Override
    public final ChooseCityChildAdapter invoke() {
        return new ChooseCityChildAdapter();
    }

    CityAdapterFactory() {
        super(0);
    }
}
