/*
 * Zero-argument function that JiemengHelper's Lazy runs to get the keyword DAO, fetched from the
 * shared database only on first use.
 */
package com.jallenia.calendar.ui.almanac.db.helper;

import com.jallenia.calendar.ui.almanac.db.dao.JiemengKeywordDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class KeywordDaoProvider extends Lambda implements Function0 {
    public static final KeywordDaoProvider INSTANCE = new KeywordDaoProvider();

    KeywordDaoProvider() {
        super(0);
    }

    @Override
    public final JiemengKeywordDao invoke() {
        return JiemengHelper.INSTANCE.getJiemengDataBase().jiemengKeywordDao();
    }
}
