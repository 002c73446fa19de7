package com.jallenia.calendar.ui.calendar.activity;

import com.jallenia.calendar.ui.calendar.adapter.HoroscopeTabAdapter;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Supplies the tab adapter for the lazy field, creating a new instance on each invoke.
 */
final class TabAdapterFactory extends Lambda implements Function0 {
    public static final TabAdapterFactory INSTANCE = new TabAdapterFactory();

    TabAdapterFactory() {
        super(0);
    }

    public final HoroscopeTabAdapter invoke() {
        return new HoroscopeTabAdapter();
    }
}
