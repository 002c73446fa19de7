/*
 * Zero-argument initializer for JiemengHelper's database Lazy, returning the companion's shared
 * instance; each DAO provider reaches the database through that Lazy.
 */
package com.jallenia.calendar.ui.almanac.db.helper;

import com.jallenia.calendar.ui.city.dao.JiemengDataBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DataBaseProvider extends Lambda implements Function0 {
    public static final DataBaseProvider INSTANCE = new DataBaseProvider();

    DataBaseProvider() {
        super(0);
    }

    @Override
    public final JiemengDataBase invoke() {
        return JiemengDataBase.Companion.getInstance();
    }
}
