/*
 * Keeps the memorial days as one JSON array under the key "MemorialDay" in MMKVUtil and publishes
 * a sorted list of them through LiveData. addBean, deleteBean and replaceBean each read the whole
 * array with Gson, change a mutable copy and write the whole array back. None of those three
 * publishes, so the screen changes only when refreshList runs next. refreshList recounts each
 * bean's days from today with buildBean, stores the result and then publishes days not in the
 * future followed by upcoming days.
 */
package com.jallenia.calendar.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.jallenia.base.base.BaseRepository;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.base.util.LogUtil;
import com.jallenia.base.util.MMKVUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AlmanacUtils;

public final class MemorialDayViewModel extends BaseViewModel<BaseRepository<?>> {

    /**
     * Defaults to the moment the view model is created and is only read and written through its
     * getter and setter here.
     */
    private Date selectDate = new Date();

    /**
     * Starts without a value, so observers receive nothing until refreshList sets one; refreshList
     * always sets a non-null list.
     */
    private final MutableLiveData<List<MemorialDayBean>> liveData = new MutableLiveData<>();

    // Returns null when the stored JSON cannot be parsed
    private final List<MemorialDayBean> loadMemorialDays() {
        try {
            // The fallback "{}" is a JSON object, not an array, so with nothing stored Gson throws
            // and the catch returns null, which refreshList and addBean treat like an empty list.
            // ArraysKt.asList wraps the parsed array, so callers copy it before changing it.
            return ArraysKt.asList(new Gson().fromJson(String.valueOf(MMKVUtil.INSTANCE.get("MemorialDay", "{}")), MemorialDayBean[].class));
        } catch (Exception e) {
            LogUtil.INSTANCE.d("zl  MemorialDay", String.valueOf(e.getMessage()));
            return null;
        }
    }

    /**
     * Overwrites the first stored entry equal to oldBean with newBean and keeps its position. When
     * the store cannot be read or no entry matches, nothing is written.
     */
    public final void replaceBean(MemorialDayBean oldBean, MemorialDayBean newBean) {
        Intrinsics.checkNotNullParameter(oldBean, "oldBean");
        Intrinsics.checkNotNullParameter(newBean, "newBean");
        List<MemorialDayBean> data = loadMemorialDays();
        List mutableList = data != null ? CollectionsKt.toMutableList(data) : null;
        Integer indexOf = mutableList != null ? Integer.valueOf(mutableList.indexOf(oldBean)) : null;
        if (indexOf == null || indexOf.intValue() == -1) {
            return;
        }
        mutableList.set(indexOf.intValue(), newBean);
        MMKVUtil mMMKVUtil = MMKVUtil.INSTANCE;
        String json = new Gson().toJson(mutableList);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        mMMKVUtil.save("MemorialDay", json);
    }

    /**
     * Days are counted between the starts of today and of the chosen day; today itself counts as
     * not in the future. An hour of slack keeps a day shortened by a clock change whole.
     */
    public final MemorialDayBean buildBean(String title, Date date) {
        long today = AlmanacUtils.startOfDay(new Date());
        long day = AlmanacUtils.startOfDay(date);
        // Example: a chosen day three days ahead across a change that drops an hour is 71 hours
        // away. Adding one hour gives 72 hours, and toDays returns 3 where 71 hours alone would
        // give 2. The same day gives toDays of one hour, which is 0.
        long diff = TimeUnit.MILLISECONDS.toDays(Math.abs(day - today) + TimeUnit.HOURS.toMillis(1));
        // Only a strictly later start of day counts as future, so today and all earlier days are
        // both not future.
        return new MemorialDayBean(title, date, diff, day > today);
    }

    /**
     * Publishes an empty list when nothing is stored or the store cannot be read, and otherwise
     * the rebuilt, sorted list. It must run on the main thread because it uses setValue.
     */
    public final void refreshList() {
        List<MemorialDayBean> storedBeans = loadMemorialDays();
        if (storedBeans == null || storedBeans.isEmpty()) {
            this.liveData.setValue(new ArrayList());
            return;
        }
        // The counts are taken from today each time the list is shown; they are stored back so
        // that deleteBean and replaceBean find the beans the list shows.
        List<MemorialDayBean> memorialDayBeans = new ArrayList<>();
        for (MemorialDayBean bean : storedBeans) {
            // Each bean is rebuilt from its title and date only, so its stored count and future
            // flag are replaced by ones taken from today.
            memorialDayBeans.add(buildBean(bean.getTitle(), bean.getDate()));
        }
        MMKVUtil.INSTANCE.save("MemorialDay", new Gson().toJson(memorialDayBeans));
        Collection arrayList = new ArrayList();
        for (Object element : memorialDayBeans) {
            MemorialDayBean it = (MemorialDayBean) element;
            if (it.isFuture()) {
                arrayList.add(element);
            }
        }
        // Upcoming days are sorted by count ascending, so the nearest one comes first.
        List futureList = CollectionsKt.sortedWith(arrayList, new MemorialDayViewModel$FutureComparator());
        Collection arrayList2 = new ArrayList();
        for (Object element2 : memorialDayBeans) {
            MemorialDayBean it2 = (MemorialDayBean) element2;
            if (!it2.isFuture()) {
                arrayList2.add(element2);
            }
        }
        // Past days are also sorted ascending, so today, with count 0, leads and older days
        // follow. For example, past counts 5 and 0 and future counts 10 and 2 are published as 0,
        // 5, 2, 10.
        List sortedPastList = CollectionsKt.sortedWith(arrayList2, new MemorialDayViewModel$PastComparator());
        // Days that are not in the future come first, followed by the upcoming ones
        List mergedList = CollectionsKt.plus(sortedPastList, futureList);
        this.liveData.setValue(mergedList);
    }

    /**
     * Removes the first stored entry equal to bean and writes the rest back. The shown list
     * changes only when refreshList runs, as it does after the RefreshEvent that the fragment
     * posts.
     */
    public final void deleteBean(MemorialDayBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        List<MemorialDayBean> data = loadMemorialDays();
        List mutableList = data != null ? CollectionsKt.toMutableList(data) : null;
        if (mutableList != null) {
            mutableList.remove(bean);
        }
        MMKVUtil mMMKVUtil = MMKVUtil.INSTANCE;
        String json = new Gson().toJson(mutableList);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        mMMKVUtil.save("MemorialDay", json);
    }

    public final Date getSelectDate() {
        return this.selectDate;
    }

    public final MutableLiveData<List<MemorialDayBean>> getLiveData() {
        return this.liveData;
    }

    public final void setSelectDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.selectDate = date;
    }

    /**
     * Appends bean to the stored array, or starts a new list holding only bean when nothing is
     * stored or the store cannot be read. The stored order is the order of adding, and refreshList
     * replaces it with its own sort for display.
     */
    public final void addBean(MemorialDayBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        List<MemorialDayBean> data = loadMemorialDays();
        List mutableList = data != null ? CollectionsKt.toMutableList(data) : null;
        if (mutableList == null || mutableList.isEmpty()) {
            mutableList = new ArrayList();
        }
        mutableList.add(bean);
        MMKVUtil mMMKVUtil = MMKVUtil.INSTANCE;
        String json = new Gson().toJson(mutableList);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        mMMKVUtil.save("MemorialDay", json);
    }
}
