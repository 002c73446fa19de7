/*
 * Keeps a per-user list of PlanEntity objects as one JSON string in MMKV. Every change loads the
 * whole list, edits a mutable copy and writes the whole list back through saveList, so entries are
 * never updated in place inside the store. The store id is rebuilt from the current user id on
 * each call. An empty list is stored as an empty string, which loadList reports as null rather
 * than as an empty list.
 */
package unnamed;

import com.jallenia.base.util.MMKVUtil;
import com.didichuxing.doraemonkit.util.GsonUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 *
 *  Describe : 存放运动计划列表
 */
public final class SportPlanCache {

    private final String listKey = "sport_plan_list";

    private final Object getUserId() {
        // The user id is read on every call, so the store follows whichever user id is saved now;
        // a fixed default is used when none is saved.
        Object dbName = MMKVUtil.INSTANCE.get("keyMMkvID", "898989");
        return dbName;
    }

    private final MMKV openStore() {
        return MMKV.mmkvWithID("splan_cache_" + getUserId());
    }

    public final void updateEntity(PlanEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        List<PlanEntity> current = loadList();
        if (current != null) {
            // Works on a mutable copy, and nothing is written unless a matching entry is found.
            List<PlanEntity> list = CollectionsKt.toMutableList(current);
            if (list != null) {
                Iterator iterator = list.iterator();
                PlanEntity plip;
                while (true) {
                    if (!iterator.hasNext()) {
                        plip = null;
                        break;
                    }
                    plip = (PlanEntity) iterator.next();
                    // Stops at the first entry with the same id; plip stays null when none
                    // matches.
                    if (plip.getId() == entity.getId()) {
                        break;
                    }
                }
                PlanEntity plan = plip;
                if (plan != null) {
                    // Only count, finished flag, title and note are copied; the stored entry keeps
                    // its own date and other fields.
                    plan.setCount(entity.getCount());
                    plan.setFinished(entity.isFinished());
                    plan.setTitle(entity.getTitle());
                    plan.setNote(entity.getNote());
                    saveList(list);
                }
            }
        }
    }

    public final void addEntity(PlanEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        List<PlanEntity> list = new ArrayList<PlanEntity>();
        List<PlanEntity> current = loadList();
        if (current != null) {
            list.addAll(current);
        }
        // New entries go to the front, so the newest plan is at index 0. No id check is made, so
        // the same entity may be added twice.
        list.add(0, entity);
        saveList(list);
    }

    public final List<PlanEntity> loadList() {
        MMKV store = openStore();
        String key = listKey;
        String raw = store.decodeString(key, "");
        String raw2 = raw == null ? "" : raw;
        if (raw2.length() > 0) {
            // The TypeToken subclass carries the generic element type, so Gson builds PlanEntity
            // objects rather than untyped maps.
            return (List<PlanEntity>) GsonUtils.fromJson(raw2, new SportPlanListType().getType());
        }
        return null;
    }

    public final void removeEntity(PlanEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        List<PlanEntity> current = loadList();
        if (current != null) {
            List<PlanEntity> list = CollectionsKt.toMutableList(current);
            if (list != null) {
                Iterator iterator = list.iterator();
                PlanEntity plip;
                while (true) {
                    if (!iterator.hasNext()) {
                        plip = null;
                        break;
                    }
                    plip = (PlanEntity) iterator.next();
                    if (plip.getId() == entity.getId()) {
                        break;
                    }
                }
                PlanEntity planEntity = plip;
                if (planEntity != null) {
                    // Removes only the first entry with that id.
                    list.remove(planEntity);
                    saveList(list);
                }
            }
        }
    }

    public final void saveList(List<PlanEntity> list) {
        MMKV store = openStore();
        String key = listKey;
        // A null or empty list is stored as "", which loadList later returns as null.
        String json = (list == null || list.isEmpty()) ? "" : GsonUtils.toJson(list);
        store.encode(key, json);
    }

    public final void resetByDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        List<PlanEntity> current = loadList();
        if (current != null) {
            List<PlanEntity> list = CollectionsKt.toMutableList(current);
            if (list != null) {
                Iterator iterator = list.iterator();
                PlanEntity plip;
                while (true) {
                    if (!iterator.hasNext()) {
                        plip = null;
                        break;
                    }
                    plip = (PlanEntity) iterator.next();
                    PlanEntity it = plip;
                    // Only the first entry whose date string equals the argument is reset, to
                    // count 0 and finished true.
                    if (it.getDate().equals(date)) {
                        break;
                    }
                }
                PlanEntity plan = plip;
                if (plan != null) {
                    plan.setCount(0);
                    plan.setFinished(true);
                    saveList(list);
                }
            }
        }
    }

}
