/*
 * Passed to showConstellationSelectDialog by HoroscopeActivity; when invoked with an index it
 * stores that index in the activity, then asks the view model for data for that sign at the
 * activity's current tab.
 */
package com.jallenia.calendar.ui.calendar.activity;

import unnamed.ConstellationHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ConstellationChangeListener extends Lambda implements Function1 {
    final HoroscopeActivity activity;

    ConstellationChangeListener(HoroscopeActivity activity2) {
        super(1);
        this.activity = activity2;
    }

    public final Object invoke(Object obj) {
        // Unboxes the Number argument to an int; a non-Number argument throws ClassCastException.
        onConstellationChanged(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void onConstellationChanged(int i) {
        HoroscopeActivity.setConstellationIndex(this.activity, i);
        HoroscopeActivity.viewModelOf(this.activity).doGetData(ConstellationHelper.INSTANCE.getSign(HoroscopeActivity.constellationIndexOf(this.activity)), HoroscopeActivity.tabIndexOf(this.activity));
    }
}
