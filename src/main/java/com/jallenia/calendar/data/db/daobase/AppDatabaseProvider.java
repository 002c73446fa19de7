/*
 * A no-argument function that passes the result of Utils.Companion.getApp() to
 * AppDatabase.Companion.invoke; its single INSTANCE is what AppDatabaseKt's lazy value runs.
 */
package com.jallenia.calendar.data.db.daobase;

import com.jallenia.base.util.Utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppDatabaseProvider extends Lambda<AppDatabase> implements Function0<AppDatabase> {
    public static final AppDatabaseProvider INSTANCE = new AppDatabaseProvider();

    AppDatabaseProvider() {
        // 0 is the function's arity, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final AppDatabase invoke() {
        AppDatabase.Companion companion = AppDatabase.Companion;
        return companion.invoke(Utils.Companion.getApp());
    }
}
