package com.jallenia.calendar.ui.my.activity;

import com.jallenia.calendar.ui.my.adapter.SettingAdapter;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * A shared stateless factory that creates a new SettingAdapter each time it is invoked.
 */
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
