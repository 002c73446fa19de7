/*
 * Data-access layer for the almanac that forwards lunar-date lookups (by day, by id, by id range)
 * to the LunarDateQuery singleton and sign lookups to SignRepository, adding only argument checks.
 */
package com.jallenia.calendar.ui.almanac.repository;

import com.jallenia.base.base.BaseDao;
import com.jallenia.base.data.model.LunarDate;
import com.jallenia.base.data.model.Sign;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LunarDateQuery;
import unnamed.SignRepository;

public final class CalendarDao extends BaseDao {

    public final List<LunarDate> queryDateByDay(String year, String month, String day) {
        // Intrinsics throws on a null argument here, before any query runs.
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(day, "day");
        return LunarDateQuery.INSTANCE.queryByDay(year, month, day);
    }

    public final List<LunarDate> queryDateById(int i) {
        return LunarDateQuery.INSTANCE.queryById(i);
    }

    public final List<LunarDate> queryDateByIdNextArea(int i, int i2) {
        return LunarDateQuery.INSTANCE.queryByIdNextArea(i, i2);
    }

    /**
     * The Continuation marks this as a suspending call. The returned Object is either the sign
     * list or the coroutine suspension marker, passed through unchanged from loadSignsById.
     */
    public final Object querySignById(int i, Continuation<? super List<Sign>> continuation) {
        return SignRepository.INSTANCE.loadSignsById(i, continuation);
    }
}
