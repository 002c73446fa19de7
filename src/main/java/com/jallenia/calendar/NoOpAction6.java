/*
 * Function0 that does nothing. Its INSTANCE is the onLoaded callback for the insert ad that
 * onResume shows when the pending flag is set.
 */
package com.jallenia.calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction6 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction6 INSTANCE = new NoOpAction6();

    @Override
    public Unit invoke() {
        invokeInner();
        return Unit.INSTANCE;
    }

    public final void invokeInner() {
    }

    NoOpAction6() {
        super(0);
    }
}
