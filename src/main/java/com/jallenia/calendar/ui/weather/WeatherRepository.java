package com.jallenia.calendar.ui.weather;

import com.jallenia.base.base.BaseDao;
import com.jallenia.base.base.BaseRepository;
import com.jallenia.calendar.ui.city.dao.PlaceHelper;

import java.util.List;

import unnamed.CalendarSource;
import unnamed.Continuation;
import unnamed.Intrinsics;

/**
 * Thin facade: place lookups go to PlaceHelper and may suspend through the Continuation, while
 * calendar and almanac queries go to CalendarSource and return at once.
 */
public final class WeatherRepository extends BaseRepository<BaseDao> {
    public final Object queryPlaceByName(String name, Continuation continuation) {
        return PlaceHelper.INSTANCE.queryPlaceByName(name, continuation);
    }

    public final List getCalendarDates(int year, int month) {
        return CalendarSource.INSTANCE.getDates(year, month);
    }

    /**
     * The almanac date is passed as three strings, not as numbers like getCalendarDates.
     */
    public final List getAlmanacByDate(String year, String month, String day) {
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(day, "day");
        return CalendarSource.INSTANCE.getAlmanac(year, month, day);
    }

    /**
     * The distance is passed through unchanged; its unit is whatever PlaceHelper expects.
     */
    public final Object queryPlaceByLocation(double latitude, double longitude, double distance, Continuation continuation) {
        return PlaceHelper.INSTANCE.queryPlaceByLocation(latitude, longitude, distance, continuation);
    }

    public final List queryDateById(int id) {
        return CalendarSource.INSTANCE.getDateById(id);
    }

    public final Object queryPlaceById(int id, Continuation continuation) {
        return PlaceHelper.INSTANCE.queryPlaceById(id, continuation);
    }
}
