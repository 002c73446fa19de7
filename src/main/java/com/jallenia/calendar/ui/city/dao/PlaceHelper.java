/*
 * Gives the rest of the app one entry point for place lookups. Two lazy holders defer work until
 * first use: the database singleton first, then its DAO. The DAO getter calls back into
 * getPlaceDataBase, so the first query opens the database. Each query method is a Kotlin suspend
 * function taking a Continuation; it forwards to the DAO unchanged and returns either the list of
 * places or the coroutine suspension marker.
 */
package com.jallenia.calendar.ui.city.dao;

import com.jallenia.base.data.model.Place;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlaceHelper {
    private static final Lazy placeDaoDelegate;
    private static final Lazy placeDataBaseDelegate;
    public static final PlaceHelper INSTANCE = new PlaceHelper();
    static {
        Lazy lazy;
        Lazy lazy2;
        // LazyKt.lazy with no mode is synchronized, so concurrent first calls still build only one
        // database and one DAO.
        lazy = LazyKt.lazy(PlaceDataBaseGetter.INSTANCE);
        placeDataBaseDelegate = lazy;
        lazy2 = LazyKt.lazy(PlaceDaoGetter.INSTANCE);
        placeDaoDelegate = lazy2;
    }

    private PlaceHelper() {
    }

    final PlaceDataBase getPlaceDataBase() {
        return (PlaceDataBase) placeDataBaseDelegate.getValue();
    }

    private final PlaceDao getPlaceDao() {
        return (PlaceDao) placeDaoDelegate.getValue();
    }

    public final Object queryPlaceById(int i, Continuation<? super List<Place>> continuation) {
        return getPlaceDao().queryPlaceById(i, continuation);
    }

    public final Object queryPlaceByLevel(String str, Continuation<? super List<Place>> continuation) {
        return getPlaceDao().queryPlaceByLevel(str, continuation);
    }

    /**
     * The three doubles go straight to the DAO in the same order.
     */
    public final Object queryPlaceByLocation(double d, double d2, double d3, Continuation<? super List<Place>> continuation) {
        return getPlaceDao().queryPlaceByLocation(d, d2, d3, continuation);
    }

    public final Object queryPlaceByName(String str, Continuation<? super List<Place>> continuation) {
        return getPlaceDao().queryPlaceByName(str, continuation);
    }

    public final Object queryPlaceByParentId(String str, Continuation<? super List<Place>> continuation) {
        return getPlaceDao().queryPlaceByParentId(str, continuation);
    }
}
