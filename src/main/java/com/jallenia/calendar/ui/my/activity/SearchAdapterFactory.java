/*
 * Zero-arity Kotlin Lambda singleton that serves as a lazy initializer; every invoke returns a
 * newly built SearchAdapter.
 */
package com.jallenia.calendar.ui.my.activity;

import com.jallenia.calendar.ui.my.adapter.SearchAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchAdapterFactory extends Lambda implements Function0 {
    public static final SearchAdapterFactory INSTANCE = new SearchAdapterFactory();

    @Override
    public final SearchAdapter invoke() {
        return new SearchAdapter();
    }

    SearchAdapterFactory() {
        super(0);
    }
}
