/*
 * No-argument action that asks the given SettingActivity's view model to cancel the login; the
 * guest account-cancellation dialog runs it when the user confirms.
 */
package com.jallenia.calendar.ui.my.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelLoginAction extends Lambda implements Function0 {
    final SettingActivity activity;

    CancelLoginAction(SettingActivity settingActivity) {
        super(0);
        this.activity = settingActivity;
    }

    @Override
    public Object invoke() {
        // Returns Unit because Function0's invoke must return an object.
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        SettingActivity.access$getMViewModel(this.activity).cancelLogin();
    }
}
