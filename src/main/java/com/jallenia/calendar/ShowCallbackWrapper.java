package com.jallenia.calendar;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Adapts onShow for the ad loader; unlike FallbackInvoker, the callback must be non-null.
 */
final class ShowCallbackWrapper extends Lambda implements Function0<Unit> {
    final Function0<Unit> callback;

    ShowCallbackWrapper(Function0<Unit> callback1) {
        super(0);
        this.callback = callback1;
    }

    @Override
    public Unit invoke() {
        invokeInner();
        return Unit.INSTANCE;
    }

    public final void invokeInner() {
        this.callback.invoke();
    }
}
