/*
 * Lazy factory that builds the month wheel's adapter holding the values 1 through 12.
 */
package com.ralterix.android.tools.birth;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MonthListSource extends Lambda implements Function0 {
    public static final MonthListSource INSTANCE = new MonthListSource();

    @Override
    public final PickerAdapter invoke() {
        ArrayList arrayList = new ArrayList();
        for (int i = 1; i < 13; i++) {
            arrayList.add(Integer.valueOf(i));
        }
        // Same adapter type as the day list, but with the flag set to true.
        return new PickerAdapter(arrayList, true);
    }

    MonthListSource() {
        super(0);
    }
}
