/*
 * Exposes the shared AppDatabase through a lazy value that runs AppDatabaseProvider on first read
 * and returns that same object afterwards.
 */
package com.jallenia.calendar.data.db.daobase;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppDatabaseKt {
    private static final Lazy appDatabaseLazy = LazyKt.lazy(AppDatabaseProvider.INSTANCE);

    public static final AppDatabase getAppDatabase() {
        return (AppDatabase) appDatabaseLazy.getValue();
    }
}
