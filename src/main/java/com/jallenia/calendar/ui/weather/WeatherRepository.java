/*
 * Repository for the weather screens that holds no state and does no caching: each call is
 * forwarded to one of two singleton helpers.
 */
package com.jallenia.calendar.ui.weather;

import com.jallenia.base.base.BaseDao;
import com.jallenia.base.base.BaseRepository;
import com.jallenia.base.data.model.LunarDate;
import com.jallenia.base.data.model.Place;
import com.jallenia.calendar.ui.city.dao.PlaceHelper;

import java.util.List;

import unnamed.LunarDateQuery;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thin facade: place lookups go to PlaceHelper and may suspend through the Continuation, while
 * calendar and almanac queries go to LunarDateQuery and return at once.
 */
public final class WeatherRepository extends BaseRepository<BaseDao> {
    /**
     * The Object result is either the place list or the coroutine suspension marker, so this must
     * be called from a coroutine or with a continuation that handles resumption.
     */
    public final Object queryPlaceByName(String name, Continuation<? super List<Place>> continuation) {
        return PlaceHelper.INSTANCE.queryPlaceByName(name, continuation);
    }

    /**
     * Takes year and month as numbers, unlike getAlmanacByDate, which takes strings.
     */
    public final List<LunarDate> getCalendarDates(int year, int month) {
        return LunarDateQuery.INSTANCE.queryByIdNextArea(year, month);
    }

    /**
     * Each string is null-checked first and a null throws; the strings go to queryByDay as given.
     */
    public final List<LunarDate> getAlmanacByDate(String year, String month, String day) {
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(day, "day");
        return LunarDateQuery.INSTANCE.queryByDay(year, month, day);
    }

    /**
     * Coordinates and distance are passed on unchanged.
     */
    public final Object queryPlaceByLocation(double latitude, double longitude, double distance, Continuation<? super List<Place>> continuation) {
        return PlaceHelper.INSTANCE.queryPlaceByLocation(latitude, longitude, distance, continuation);
    }

    public final List<LunarDate> queryDateById(int id) {
        return LunarDateQuery.INSTANCE.queryById(id);
    }

    public final Object queryPlaceById(int id, Continuation<? super List<Place>> continuation) {
        return PlaceHelper.INSTANCE.queryPlaceById(id, continuation);
    }
}
