/*
 * Function0 that does nothing. Its INSTANCE is the onShow callback for the insert ad onCreate
 * requests when shouldLoadInsertAd returns true.
 */
package com.jallenia.calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction4 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction4 INSTANCE = new NoOpAction4();

    @Override
    public Unit invoke() {
        invokeInner();
        return Unit.INSTANCE;
    }

    public final void invokeInner() {
    }

    NoOpAction4() {
        super(0);
    }
}
