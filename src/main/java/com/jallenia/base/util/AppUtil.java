/*
 * Singleton helpers for package-level app facts and navigation. It checks whether another package
 * has a launch entry and infers a first install by comparing install and update timestamps. It
 * also opens this app's system settings page.
 */
package com.jallenia.base.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Android的程序相关的工具类.
 */
public final class AppUtil {

    public static final AppUtil INSTANCE = new AppUtil();

    private AppUtil() {
    }

    /**
     * 判断app是否安装.
     *
     * @param packageName 包名
     * @return true 安装，false 未安装
     */
    public final boolean isAppInstalled(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        final PackageManager packageManager = context.getPackageManager();
        // An empty name returns false without asking PackageManager. Only packages with a launcher
        // activity count, so an installed package without one also reports false.
        return !TextUtils.isEmpty(packageName) && packageManager.getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * Reads this app's own PackageInfo through Utils.Companion.getApp(), so that application must
     * be set before calling.
     */
    public final boolean isFirstInstall() throws PackageManager.NameNotFoundException {
        Utils.Companion companion = Utils.Companion;
        String packageName = companion.getApp().getPackageName();
        PackageInfo packageInfo = companion.getApp().getPackageManager().getPackageInfo(packageName, 0);
        long firstInstallTime = packageInfo.firstInstallTime;// 获取首次安装时间
        long lastUpdateTime = packageInfo.lastUpdateTime;// 获取最后一次更新时间
        // The two times are equal only until the app's first update, after which this returns
        // false for good.
        boolean isFirstInstall = firstInstallTime==lastUpdateTime;// 判断是否首次安装应用

        return isFirstInstall;
    }

    /**
     * 跳转到应用的详情界面
     */
    public final void toSelfSettingActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent();
        // NEW_TASK lets the settings screen start from a non-Activity context such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a "package:<this package name>" Uri, which the details-settings action uses to
        // pick the app.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

}
