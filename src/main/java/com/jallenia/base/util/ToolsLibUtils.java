/*
 * Holds a singleton that starts ToolsLibSdk with the user token, app version, channel, project id
 * and client, taken from UserInfoManager, AppInfo and the Koin property helpers.
 */
package com.jallenia.base.util;

import android.app.Application;

import com.jallenia.base.config.AppInfo;
import com.jallenia.base.manager.UserInfoManager;

import unnamed.ToolsLibSdk;
import kotlin.jvm.internal.Intrinsics;

public final class ToolsLibUtils {
    private static boolean isLibAdInitPrivacy = false;
    public static final ToolsLibUtils INSTANCE = new ToolsLibUtils();

    private ToolsLibUtils() {
    }

    public final void initPrivacy(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
    }

    /**
     * All values are read once at call time, so the SDK receives whatever token UserInfoManager
     * holds at that moment.
     */
    public final void init(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        ToolsLibSdk.INSTANCE.init(app,
                UserInfoManager.INSTANCE.getToken(),
                AppInfo.INSTANCE.getVersion(),
                KoinPropertyUtilsKt.getChannel(),
                KoinPropertyUtilsKt.getProjectId(),
                KoinPropertyUtilsKt.getAppClient());
    }
}
