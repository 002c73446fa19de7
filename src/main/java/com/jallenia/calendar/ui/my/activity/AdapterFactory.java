/*
 * Singleton no-argument factory that SettingActivity's lazy adapter field calls to create its
 * SettingAdapter; it holds no state, so one shared INSTANCE is enough.
 */
package com.jallenia.calendar.ui.my.activity;

import com.jallenia.calendar.ui.my.adapter.SettingAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    AdapterFactory() {
        super(0);
    }

    @Override
    public final SettingAdapter invoke() {
        return new SettingAdapter();
    }
}
