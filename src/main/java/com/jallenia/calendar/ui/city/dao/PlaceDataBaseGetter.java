/*
 * Zero-argument function with one shared instance that returns the place database singleton;
 * PlaceHelper uses it to create its database lazily on first access.
 */
package com.jallenia.calendar.ui.city.dao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaceDataBaseGetter extends Lambda implements Function0 {
    public static final PlaceDataBaseGetter INSTANCE = new PlaceDataBaseGetter();

    PlaceDataBaseGetter() {
        super(0);
    }

    @Override
    public final PlaceDataBase invoke() {
        return PlaceDataBase.Companion.getInstance();
    }
}
