/*
 * Wraps onShow for AdLoaderHelper. Unlike FallbackInvoker it calls the callback without a null
 * check, which relies on startHotLaunchSplash rejecting a null onShow.
 */
package com.jallenia.calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ShowCallbackWrapper extends Lambda<Unit> implements Function0<Unit> {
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
