/*
 * Opens an installed app by its package name, or else sends the user to that app's page in an app
 * store. openApp first tries the app's launch intent. If there is none, it picks a store package
 * from the configured channel code or from the device brand, then calls jumpToMarket. jumpToMarket
 * and launchMarketApp open a market details link bound to that store. When the link can't be
 * handled, they open the store's own main screen instead. Failures reach the user as a short toast
 * and are not thrown.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralterix.android.ad.core.AdConfig;

import java.util.HashSet;
import java.util.Set;

public class MarketLauncher {
    /**
     * Created on the first getInstance call and reused afterwards; the class holds no other state.
     */
    private static MarketLauncher instance = null;

    private void launchMarketApp(Context context, String packageName, String marketPackage) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(marketPackage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            launchAppByPackage(context, marketPackage);
        } catch (Exception e) {
            String s = "其他错误：" + e.getMessage();
            Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show();
        }
    }

    public static MarketLauncher getInstance() {
        if (instance == null) {
            instance = new MarketLauncher();
        }
        return instance;
    }

    private String getBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * Maps an upper-case brand name to the package of that vendor's store. The match is exact, so
     * callers must upper-case the brand first. An unknown brand yields an empty string, never
     * null.
     */
    private String getMarketPackage(String brand) {
        if ("HUAWEI".equals(brand)) {
            return "com.huawei.appmarket";
        } else if ("OPPO".equals(brand)) {
            // OPPO here, and ONEPLUS below, use com.heytap.market on Android 10 (API 29) and
            // later, and com.oppo.market before that.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                return "com.heytap.market";
            } else {
                return "com.oppo.market";
            }
        } else if ("VIVO".equals(brand)) {
            return "com.bbk.appstore";
        } else if ("XIAOMI".equals(brand)) {
            return "com.xiaomi.market";
        } else if ("REDMI".equals(brand)) {
            return "com.xiaomi.market";
        } else if ("LENOVO".equals(brand)) {
            return "com.lenovo.leos.appstore";
        } else if ("360".equals(brand)) {
            return "com.qihoo.appstore";
        } else if ("MEIZU".equals(brand)) {
            return "com.meizu.mstore";
        } else if ("HONOR".equals(brand)) {
            return "com.hihonor.appmarket";
        } else if ("XIAOLAJIAO".equals(brand)) {
            return "com.zhuoyi.market";
        } else if ("ZTE".equals(brand)) {
            return "zte.com.market";
        } else if ("NUBIA".equals(brand)) {
            return "com.nubia.neostore";
        } else if ("ONEPLUS".equals(brand)) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                return "com.heytap.market";
            } else {
                return "com.oppo.market";
            }
        } else if ("MEITU".equals(brand)) {
            return "com.android.mobile.appstore";
        } else if ("SONY".equals(brand)) {
            return "com.android.vending";
        } else if ("GOOGLE".equals(brand)) {
            return "com.android.vending";
        } else {
            return "";
        }
    }

    private boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(packageName, context);
    }

    /**
     * When the package has no launch intent, nothing is started and no toast is shown.
     */
    private void launchAppByPackage(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            String s = "其他错误：" + e.getMessage();
            Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false for an empty name or when the package manager reports the name as unknown.
     * pkgName must not be null, because length() is called on it.
     */
    private boolean isPackageInstalled(String pkgName, Context context) {
        if ("".equals(pkgName)) {
            return false;
        }
        if (pkgName.length() > 0) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                packageInfo = null;
            }
            return packageInfo != null;
        } else {
            return false;
        }
    }

    /**
     * Any exception from launchMarketApp becomes the failure toast here instead of reaching the
     * caller.
     */
    public void jumpToMarket(Context context, String packageName, String targetPackage) {
        try {
            launchMarketApp(context, packageName, targetPackage);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            String s = "其他错误：" + e.getMessage();
            Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when the app was launched or a store jump was attempted, and false after
     * showing the failure toast. Example: with no launch intent, the channel enabled and code
     * "003", the jump goes to com.xiaomi.market.
     */
    public boolean openApp(Context context, String gameId) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(gameId);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
            AdConfig config = AdConfig.INSTANCE;
            //判断是否使用厂商渠道跳转
            String channel = config.getChannelCode();
            // The set holds exactly the codes that the branches below handle. Any other code, null
            // included, falls through to the brand lookup even when the channel is enabled.
            Set<String> channelTags = new HashSet<>();
            channelTags.add("001");
            channelTags.add("002");
            channelTags.add("003");
            channelTags.add("004");
            channelTags.add("005");
            if (config.isChannelEnabled() && channelTags.contains(channel)) {
                if ("001".equals(channel)) {
                    jumpToMarket(context, gameId, "com.oppo.market");
                    return true;
                } else if ("002".equals(channel)) {
                    jumpToMarket(context, gameId, "com.bbk.appstore");
                    return true;
                } else if ("003".equals(channel)) {
                    jumpToMarket(context, gameId, "com.xiaomi.market");
                    return true;
                } else if ("004".equals(channel)) {
                    jumpToMarket(context, gameId, "com.huawei.appmarket");
                    return true;
                } else if ("005".equals(channel)) {
                    jumpToMarket(context, gameId, "com.hihonor.appmarket");
                    return true;
                }
            } else {
                // Build.BRAND is upper-cased to match the constants in getMarketPackage. For
                // example, "Xiaomi" becomes "XIAOMI" and maps to com.xiaomi.market.
                String brand = getBrand().toUpperCase();
                if (!TextUtils.isEmpty(brand)) {
                    String marketPackage = getMarketPackage(brand);
                    // For an unknown brand, two third-party stores are tried in order if
                    // installed. If neither is installed, the jump still goes ahead with the empty
                    // package name.
                    if (marketPackage == null || marketPackage.isEmpty()) {
                        if (isAppInstalled(context, "com.baidu.appsearch")) {
                            jumpToMarket(context, gameId, "com.baidu.appsearch");
                            return true;
                        }
                        if (isAppInstalled(context, "com.tencent.android.qqdownloader")) {
                            jumpToMarket(context, gameId, "com.tencent.android.qqdownloader");
                            return true;
                        }
                    }
                    jumpToMarket(context, gameId, marketPackage);
                    return true;
                } else {
                    // An empty brand leaves no store to choose, so the method shows the toast and
                    // returns false.
                    Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            String s = "其他错误：" + e.getMessage();
            Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
