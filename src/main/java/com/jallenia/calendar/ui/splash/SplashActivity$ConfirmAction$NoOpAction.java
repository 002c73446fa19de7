/*
 * A stateless no-op callback that returns Unit; its single shared INSTANCE is the continuation
 * ConfirmAction passes to AdChain.proceed after the must-agree dialog.
 */
package com.jallenia.calendar.ui.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SplashActivity$ConfirmAction$NoOpAction extends Lambda implements Function0 {
    public static final SplashActivity$ConfirmAction$NoOpAction INSTANCE = new SplashActivity$ConfirmAction$NoOpAction();

    public final void perform() {
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    SplashActivity$ConfirmAction$NoOpAction() {
        super(0);
    }
}
