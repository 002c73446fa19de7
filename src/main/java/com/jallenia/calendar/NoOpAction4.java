package com.jallenia.calendar;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Shared empty callback, passed as onShow when the insert ad shows in onCreate.
 */
final class NoOpAction4 extends Lambda implements Function0<Unit> {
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
