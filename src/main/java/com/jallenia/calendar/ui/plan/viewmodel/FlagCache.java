/*
 * Stores the current user's plan list as one JSON string in an MMKV instance named after the user
 * id, so each user's plans are kept apart. Every operation reads the whole list, decodes it with
 * Gson, changes it and writes the whole list back, and nothing is held in memory between calls.
 * Plans are matched by id. An empty list is stored as an empty string, which reads back as null
 * rather than as an empty list.
 */
package com.jallenia.calendar.ui.plan.viewmodel;

import com.jallenia.base.util.MMKVUtil;
import com.didichuxing.doraemonkit.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.PlanEntity;

/**
 * 支持处理计划的基础数据缓存类
 */
public final class FlagCache {

    private Object getUserId() {
        return MMKVUtil.INSTANCE.get("keyMMkvID", "898989") ;
    }

    /**
     * The instance is opened on each call, so if the stored user id changes between calls, later
     * calls read and write a different user's list.
     */
    private final MMKV getMmkv() {
        return MMKV.mmkvWithID(("flag_cache_" + getUserId()));
    }

    /**
     * The whole JSON list is kept under this single key.
     */
    private final String sportPlanList = "plan_flag_list";

    /**
     * Wipes every key in this user's instance, not only the plan list.
     */
    public final void clear() {
        getMmkv().clearAll();
    }

    public void savePlanList(List<PlanEntity> list) {
        // A null or empty list is written as an empty string, which getPlanList treats as no data.
        getMmkv().encode(sportPlanList, (list == null || list.isEmpty()) ? "" : GsonUtils.toJson(list));
    }


    public List<PlanEntity> getPlanList() {
        String value = getMmkv().decodeString(sportPlanList, "");
        // A missing or empty value returns null, so callers must handle null and not just an empty
        // list.
        if (value != null && value.length() > 0) {
            // The anonymous subclass keeps the generic element type at runtime, so Gson builds
            // PlanEntity objects instead of generic maps.
            TypeToken<List<PlanEntity>> token = new TypeToken<List<PlanEntity>>() {
            };
            return GsonUtils.fromJson(value, token.getType());
        }
        return null;
    }


    public void savePlan(PlanEntity entity) {
        List<PlanEntity> list = new ArrayList<>();
        List<PlanEntity> cacheList = getPlanList();
        if (cacheList != null) {
            list.addAll(cacheList);
        }
        // Index 0 puts the newest plan first. Ids are not checked, so saving the same id twice
        // stores two entries, and removePlan and updatePlan then reach only the first of them.
        list.add(0, entity);
        savePlanList(list);
    }

    public final void removePlan(PlanEntity entity) {
        List<PlanEntity> planList = getPlanList();
        if (planList != null) {
            List<PlanEntity> mPlanList = CollectionsKt.toMutableList(planList);
            if (mPlanList != null) {
                PlanEntity finalData = null;
                // Stops at the first plan with the same id. If none matches, nothing is written.
                for (PlanEntity plan : mPlanList) {
                    if (plan.getId() == entity.getId()) {
                        finalData = plan;
                        break;
                    }
                }
                if (finalData != null) {
                    mPlanList.remove(finalData);
                    savePlanList(mPlanList);
                }
            }
        }
    }


    /**
     * Changes every plan whose date differs from the given date. It sets progress (clockInStatus)
     * to 0, open, and done (isChecked, the active flag) to true, as a new plan has, then writes the
     * whole list.
     */
    public void resetPlan(String date) {
        List<PlanEntity> planList = getPlanList();
        if (planList != null) {
            List<PlanEntity> mPlanList = CollectionsKt.toMutableList(planList);
            if (mPlanList != null) {
                // Ends as the last plan changed, so a non-null value means at least one date
                // differed and the list must be saved. For example, with plans dated D1, D2 and
                // today, and date set to today, D1 and D2 are reset, finalData is D2 and the list
                // is written. If every plan is dated today, nothing is written.
                PlanEntity finalData = null;
                // resets every plan whose date differs from the given one
                for (PlanEntity plan : mPlanList) {
                    // This is a plain string comparison, so stored dates must use the same format
                    // as the date passed in.
                    if (!plan.getDate().equals(date)) {
                        finalData = plan;
                        plan.setProgress(0);
                        plan.setDone(true);
                    }
                }
                if (finalData != null) {
                    finalData.setProgress(0);
                    finalData.setDone(true);
                    savePlanList(mPlanList);
                }
            }
        }
    }

    public void updatePlan(PlanEntity entity) {
        // A null entity is ignored.
        if (entity != null) {
            List<PlanEntity> planList = getPlanList();
            if (planList != null) {
                List<PlanEntity> mPlanList = CollectionsKt.toMutableList(planList);
                if (mPlanList != null) {
                    PlanEntity finalData = null;
                    for (PlanEntity plan : mPlanList) {
                        if (plan.getId() == entity.getId()) {
                            finalData = plan;
                            break;
                        }
                    }
                    // Only progress, done, time, remark and alarm are copied, so the stored plan
                    // keeps its id and date. With no id match, nothing is written.
                    if (finalData != null) {
                        finalData.setProgress(entity.getProgress());
                        finalData.setDone(entity.isDone());
                        finalData.setTime(entity.getTime());
                        finalData.setRemark(entity.getRemark());
                        finalData.setAlarm(entity.getAlarm());
                        savePlanList(mPlanList);
                    }
                }
            }
        }
    }

}
