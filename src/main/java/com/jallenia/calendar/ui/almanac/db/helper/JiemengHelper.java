/*
 * Singleton facade that routes group, class and keyword queries to their DAOs, each held in a Lazy
 * so the database and DAOs are created only when a query first needs them. The static initializer
 * wires four Lazy delegates to provider objects, and the DAO providers read the database through
 * getJiemengDataBase, so the first DAO access also creates the database. Every query method passes
 * the caller's Continuation straight to a DAO and returns whatever that DAO returns.
 */
package com.jallenia.calendar.ui.almanac.db.helper;

import com.jallenia.base.data.model.JiemengClass;
import com.jallenia.base.data.model.JiemengGroup;
import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.calendar.ui.almanac.db.dao.JiemengClassDao;
import com.jallenia.calendar.ui.almanac.db.dao.JiemengGroupDao;
import com.jallenia.calendar.ui.almanac.db.dao.JiemengKeywordDao;
import com.jallenia.calendar.ui.city.dao.JiemengDataBase;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class JiemengHelper {
    public static final JiemengHelper INSTANCE;
    /**
     * Each delegate runs its provider once, on the first getValue, and then returns the cached
     * result.
     */
    private static final Lazy jiemengClassDao$delegate;
    private static final Lazy jiemengDataBase$delegate;
    private static final Lazy jiemengGroupDao$delegate;
    private static final Lazy jiemengKeywordDao$delegate;

    private final JiemengClassDao getJiemengClassDao() {
        return (JiemengClassDao) jiemengClassDao$delegate.getValue();
    }

    private final JiemengGroupDao getJiemengGroupDao() {
        return (JiemengGroupDao) jiemengGroupDao$delegate.getValue();
    }

    private final JiemengKeywordDao getJiemengKeywordDao() {
        return (JiemengKeywordDao) jiemengKeywordDao$delegate.getValue();
    }

    private JiemengHelper() {
    }

    static {
        // INSTANCE is set before the delegates because the DAO providers call
        // JiemengHelper.INSTANCE when invoked.
        JiemengHelper jiemengHelper = new JiemengHelper();
        INSTANCE = jiemengHelper;
        // The database and its DAOs are created on first use
        jiemengDataBase$delegate = LazyKt.lazy(DataBaseProvider.INSTANCE);
        jiemengGroupDao$delegate = LazyKt.lazy(GroupDaoProvider.INSTANCE);
        jiemengClassDao$delegate = LazyKt.lazy(ClassDaoProvider.INSTANCE);
        jiemengKeywordDao$delegate = LazyKt.lazy(KeywordDaoProvider.INSTANCE);
    }

    /**
     * Package-private so the DAO providers in this package can reach the shared database Lazy.
     */
    final JiemengDataBase getJiemengDataBase() {
        return (JiemengDataBase) jiemengDataBase$delegate.getValue();
    }

    /**
     * The DAO's result is returned unchanged, so for a suspending call it may be the coroutine
     * suspension marker rather than a group.
     */
    public final Object findGroupById(int id, Continuation<? super JiemengGroup> continuation) {
        return getJiemengGroupDao().findById(id, continuation);
    }

    public final Object findKeywordById(int id, Continuation<? super JiemengKeyword> continuation) {
        return getJiemengKeywordDao().findById(id, continuation);
    }

    public final Object jiemengClassGetListByGroupId(int i, Continuation<? super List<JiemengClass>> continuation) {
        return getJiemengClassDao().getListByGroupId(i, continuation);
    }

    public final Object jiemengGroupGetAll(Continuation<? super List<JiemengGroup>> continuation) {
        return getJiemengGroupDao().getAll(continuation);
    }

    public final Object jiemengKeywordGetListByClassId(int i, Continuation<? super List<JiemengKeyword>> continuation) {
        return getJiemengKeywordDao().getListByClassId(i, continuation);
    }

    /**
     * Both ints are forwarded in their given order to the DAO's two-argument variant.
     */
    public final Object jiemengKeywordGetListByGroupId(int i, int i2, Continuation<? super List<JiemengKeyword>> continuation) {
        return getJiemengKeywordDao().getListByGroupId(i, i2, continuation);
    }

    /**
     * A null num selects the DAO overload without the int filter; otherwise the value is unboxed,
     * e.g. num = 3 calls getListByKeyword(str, 3, continuation).
     */
    public final Object jiemengKeywordGetListByKeyword(String str, Integer num, Continuation<? super List<JiemengKeyword>> continuation) {
        return num != null ? getJiemengKeywordDao().getListByKeyword(str, num.intValue(), continuation) : getJiemengKeywordDao().getListByKeyword(str, continuation);
    }

    /**
     * Overload of jiemengKeywordGetListByClassId whose extra int goes to the DAO's two-argument
     * variant.
     */
    public final Object jiemengKeywordGetListByClassId(int i, int i2, Continuation<? super List<JiemengKeyword>> continuation) {
        return getJiemengKeywordDao().getListByClassId(i, i2, continuation);
    }
}
