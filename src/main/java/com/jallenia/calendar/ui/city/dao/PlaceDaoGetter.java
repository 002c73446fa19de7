/*
 * Zero-argument function with one shared instance that returns the place DAO from PlaceHelper's
 * database; PlaceHelper uses it as a lazy initializer.
 */
package com.jallenia.calendar.ui.city.dao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaceDaoGetter extends Lambda implements Function0 {
    public static final PlaceDaoGetter INSTANCE = new PlaceDaoGetter();

    PlaceDaoGetter() {
        super(0);
    }

    @Override
    public final PlaceDao invoke() {
        return PlaceHelper.INSTANCE.getPlaceDataBase().placeDao();
    }
}
