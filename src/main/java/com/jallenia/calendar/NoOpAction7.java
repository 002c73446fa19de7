/*
 * Function0 that does nothing. Its INSTANCE is the onShow callback for the insert ad that onResume
 * shows when the pending flag is set.
 */
package com.jallenia.calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction7 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction7 INSTANCE = new NoOpAction7();

    @Override
    public Unit invoke() {
        invokeInner();
        return Unit.INSTANCE;
    }

    public final void invokeInner() {
    }

    NoOpAction7() {
        super(0);
    }
}
