/*
 * Zero-argument function that JiemengHelper's Lazy runs to get the class DAO, so the DAO is
 * fetched only on first use.
 */
package com.jallenia.calendar.ui.almanac.db.helper;

import com.jallenia.calendar.ui.almanac.db.dao.JiemengClassDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClassDaoProvider extends Lambda implements Function0 {
    public static final ClassDaoProvider INSTANCE = new ClassDaoProvider();

    ClassDaoProvider() {
        super(0);
    }

    @Override
    public final JiemengClassDao invoke() {
        // Reading the database through the helper's Lazy means the database is built before any
        // DAO.
        return JiemengHelper.INSTANCE.getJiemengDataBase().jiemengClassDao();
    }
}
