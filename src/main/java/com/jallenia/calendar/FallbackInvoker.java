/*
 * Turns a possibly null callback into a Function0 for AdLoaderHelper. Invoking it runs the
 * callback only when one exists, then returns Unit.
 */
package com.jallenia.calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FallbackInvoker extends Lambda<Unit> implements Function0<Unit> {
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
