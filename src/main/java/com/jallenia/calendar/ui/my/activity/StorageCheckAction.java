/*
 * No-argument action that triggers SettingActivity's storage-permission request; a list item of
 * type 4 hands it to LoginGuard when storage is permitted.
 */
package com.jallenia.calendar.ui.my.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StorageCheckAction extends Lambda implements Function0 {
    final SettingActivity activity;

    StorageCheckAction(SettingActivity settingActivity) {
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
        SettingActivity.access$requestStoragePermission(this.activity);
    }
}
