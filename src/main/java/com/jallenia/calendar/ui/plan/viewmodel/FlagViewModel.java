/*
 * Exposes the flag plan list to the UI by passing every call to a FlagCache, which keeps the data
 * in MMKV. getPlanList turns the cache's null into an empty list. resetPlan supplies today's date
 * from the system clock.
 */
package com.jallenia.calendar.ui.plan.viewmodel;

import com.jallenia.base.base.BaseRepository;
import com.jallenia.base.base.BaseViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import unnamed.DateFormatter;
import unnamed.PlanEntity;

/**
 * @describe 打卡管理
 */
public final class FlagViewModel extends BaseViewModel<BaseRepository<?>> {
    /**
     * Holds no plan data itself, so every FlagCache for the same user sees the same stored list.
     */
    private final FlagCache flagCache = new FlagCache();

    public FlagViewModel() {
    }

    public final List<PlanEntity> getPlanList() {
        List<PlanEntity> list = flagCache.getPlanList();
        // A non-empty result is copied into a mutable list. Otherwise Kotlin's read-only empty
        // list is returned, so callers cannot add to it.
        return list != null && !list.isEmpty() ? CollectionsKt.toMutableList(list) : CollectionsKt.emptyList();
    }

    public final void savePlan(@NotNull PlanEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        flagCache.savePlan(entity);
    }

    public final void updatePlan(PlanEntity entity) {
        // A null entity is not checked here and reaches the cache, which ignores it.
        flagCache.updatePlan(entity);
    }


    public final void delPlan(@NotNull PlanEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        flagCache.removePlan(entity);
    }

    /**
     * Today's formatted date is passed to the cache, which changes every plan not dated today.
     */
    public final void resetPlan() {
        String date = DateFormatter.formatDashMonthDay(System.currentTimeMillis());
        flagCache.resetPlan(date);
    }
}
