/*
 * Function0 that does nothing. Its single INSTANCE is the default onShow that
 * startHotLaunchSplashDefault uses when bit 4 is set.
 */
package com.jallenia.calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction1 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction1 INSTANCE = new NoOpAction1();

    @Override
    public Unit invoke() {
        invokeInner();
        return Unit.INSTANCE;
    }

    public final void invokeInner() {
    }

    NoOpAction1() {
        super(0);
    }
}
