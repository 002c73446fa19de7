/*
 * Configuration callback that AuspiciousDayFragment passes to DividerExtKt.divider; it calls
 * setDivider on the decoration with the arguments 14 and true.
 */
package com.jallenia.calendar.ui.almanac.fragment;

import com.jallenia.base.view.divider.DefaultDecoration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DividerSetup extends Lambda implements Function1 {
    public static final DividerSetup INSTANCE = new DividerSetup();

    DividerSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry casts its argument and returns Unit, as Function1 requires.
        invoke((DefaultDecoration) o);
        return Unit.INSTANCE;
    }

    public final void invoke(DefaultDecoration divider) {
        divider.setDivider(14, true);
    }
}
