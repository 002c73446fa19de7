/*
 * No-argument action that triggers SettingActivity's storage-permission request; the simple-mode
 * service row hands it to LoginGuard.checkAndRun instead of requesting directly.
 */
package com.jallenia.calendar.ui.my.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StoragePermissionRequestAction extends Lambda implements Function0 {
    final SettingActivity activity;

    StoragePermissionRequestAction(SettingActivity settingActivity) {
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
