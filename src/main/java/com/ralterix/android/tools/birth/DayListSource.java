/*
 * Lazy factory that builds the day wheel's initial adapter with the values 1 through 31.
 */
package com.ralterix.android.tools.birth;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DayListSource extends Lambda implements Function0 {
    public static final DayListSource INSTANCE = new DayListSource();

    @Override
    public final PickerAdapter invoke() {
        ArrayList arrayList = new ArrayList();
        for (int i = 1; i < 32; i++) {
            arrayList.add(Integer.valueOf(i));
        }
        // Same adapter type as the month list, but with the flag set to false.
        return new PickerAdapter(arrayList, false);
    }

    DayListSource() {
        super(0);
    }
}
