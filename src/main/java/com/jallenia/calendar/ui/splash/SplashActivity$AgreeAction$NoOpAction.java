/*
 * A stateless no-op callback: calling it does nothing and returns Unit, and its shared INSTANCE is
 * what AgreeAction hands to AdChain.proceed as the continuation.
 */
package com.jallenia.calendar.ui.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SplashActivity$AgreeAction$NoOpAction extends Lambda implements Function0 {
    public static final SplashActivity$AgreeAction$NoOpAction INSTANCE = new SplashActivity$AgreeAction$NoOpAction();

    public final void perform() {
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    SplashActivity$AgreeAction$NoOpAction() {
        super(0);
    }
}
