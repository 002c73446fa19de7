/*
 * Passes place lookups to callers by handing each query and its coroutine continuation straight to
 * the shared PlaceHelper instance, and returns whatever object that call returns. The repository
 * holds no state of its own, so the five queries need no set-up and can be called in any order.
 */
package com.jallenia.calendar.ui.city;

import com.jallenia.base.base.BaseDao;
import com.jallenia.base.base.BaseRepository;
import com.jallenia.calendar.ui.city.dao.PlaceHelper;

import com.jallenia.base.data.model.Place;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * 仓库类
 */
public final class CityRepository extends BaseRepository<BaseDao> {

    public final Object queryPlaceByParentId(String parentId, Continuation<? super List<Place>> continuation) {
        return PlaceHelper.INSTANCE.queryPlaceByParentId(parentId, continuation);
    }

    public final Object queryPlaceByName(String name, Continuation<? super List<Place>> continuation) {
        return PlaceHelper.INSTANCE.queryPlaceByName(name, continuation);
    }

    public final Object queryPlaceByLevel(String level, Continuation<? super List<Place>> continuation) {
        return PlaceHelper.INSTANCE.queryPlaceByLevel(level, continuation);
    }

    /**
     * The latitude, longitude and layer values are forwarded unchanged; any range checks or units
     * are left to PlaceHelper.
     */
    public final Object queryPlaceByLocation(double lat, double lng, double layer, Continuation<? super List<Place>> continuation) {
        return PlaceHelper.INSTANCE.queryPlaceByLocation(lat, lng, layer, continuation);
    }

    public final Object queryPlaceById(int cid, Continuation<? super List<Place>> continuation) {
        return PlaceHelper.INSTANCE.queryPlaceById(cid, continuation);
    }
}
