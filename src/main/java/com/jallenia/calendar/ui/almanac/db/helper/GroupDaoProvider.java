/*
 * Zero-argument function that JiemengHelper's Lazy runs to obtain the group DAO, so it is created
 * only on first use.
 */
package com.jallenia.calendar.ui.almanac.db.helper;

import com.jallenia.calendar.ui.almanac.db.dao.JiemengGroupDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GroupDaoProvider extends Lambda implements Function0 {
    public static final GroupDaoProvider INSTANCE = new GroupDaoProvider();

    GroupDaoProvider() {
        super(0);
    }

    @Override
    public final JiemengGroupDao invoke() {
        // The first call here also triggers the database Lazy.
        return JiemengHelper.INSTANCE.getJiemengDataBase().jiemengGroupDao();
    }
}
