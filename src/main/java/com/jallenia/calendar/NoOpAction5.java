/*
 * Function0 that does nothing. Its INSTANCE is the onLoaded callback for the insert ad onCreate
 * requests when shouldLoadInsertAd returns true.
 */
package com.jallenia.calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction5 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction5 INSTANCE = new NoOpAction5();

    @Override
    public Unit invoke() {
        invokeInner();
        return Unit.INSTANCE;
    }

    public final void invokeInner() {
    }

    NoOpAction5() {
        super(0);
    }
}
