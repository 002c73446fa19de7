/*
 * Function0 that does nothing. Its INSTANCE is the onClose callback for the insert ad that
 * onResume shows when the pending flag is set.
 */
package com.jallenia.calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction2 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    @Override
    public Unit invoke() {
        invokeInner();
        return Unit.INSTANCE;
    }

    public final void invokeInner() {
    }

    NoOpAction2() {
        super(0);
    }
}
