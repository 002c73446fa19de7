package com.jallenia.calendar;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Wraps a nullable callback so the ad loader can call it safely; a null callback does nothing.
 */
final class FallbackInvoker extends Lambda implements Function0<Unit> {
    final Function0<Unit> callback;

    FallbackInvoker(Function0<Unit> callback1) {
        super(0);
        this.callback = callback1;
    }

    @Override
    public Unit invoke() {
        invokeInner();
        return Unit.INSTANCE;
    }

    public final void invokeInner() {
        if (this.callback != null) {
            this.callback.invoke();
        }
    }
}
