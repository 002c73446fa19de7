/*
 * Orders beans by getDiffInDays ascending with compareValues; refreshList uses it so the nearest
 * upcoming day comes first.
 */
package com.jallenia.calendar.ui.main;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MemorialDayViewModel$FutureComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((MemorialDayBean) t).getDiffInDays(), ((MemorialDayBean) t2).getDiffInDays());
    }
}
