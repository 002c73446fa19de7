/*
 * Gives the UI the same plan operations as the flag screen but passes them to a SportPlanCache.
 * Each method is a thin pass-through that checks entity arguments for null. getPlanList maps a
 * null or empty result to an empty list. resetPlan hands today's date, formatted by DateFormatter,
 * to the cache.
 */
package com.jallenia.calendar.ui.plan.viewmodel;

import com.jallenia.base.base.BaseRepository;
import com.jallenia.base.base.BaseViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import unnamed.DateFormatter;
import unnamed.SportPlanCache;
import unnamed.PlanEntity;

/**
 * @describe 计划管理
 */
public final class PlanViewModel extends BaseViewModel<BaseRepository<?>> {
    /**
     * Backed by SportPlanCache rather than FlagCache, so these plans are separate from the flag list.
     */
    private final SportPlanCache planCache = new SportPlanCache();

    public PlanViewModel() {
    }

    public final List<PlanEntity> getPlanList() {
        List<PlanEntity> list = planCache.loadList();
        // The copy is mutable, but the empty fallback is read-only.
        return list != null && !list.isEmpty() ? CollectionsKt.toMutableList(list) : CollectionsKt.emptyList();
    }

    public final void savePlan(@NotNull PlanEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        planCache.addEntity(entity);
    }

    public final void updatePlan(@NotNull PlanEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        planCache.updateEntity(entity);
    }


    public final void delPlan(@NotNull PlanEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        planCache.removeEntity(entity);
    }

    public final void resetPlan() {
        String date = DateFormatter.formatDashMonthDay(System.currentTimeMillis());
        // The date is taken from the system clock at call time, so it is the day in effect when
        // resetPlan is called.
        planCache.resetByDate(date);
    }
}
