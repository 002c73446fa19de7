/*
 * Holds the immutable settings used to start the splash ad. These are the app, ad-id, user-id and
 * channel providers, the splash view, optional extra settings, two strings, three switches and two
 * time windows. isAdInitTimeValid and isOaidTimeValid compare the current time with these windows,
 * treating a zero bound as no window and returning false. equals and hashCode cover all fifteen
 * fields. A second constructor fills defaults from a bit mask before delegating to the main one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

//开屏广告初始化的参数
public final class SplashInitConfig {
    private final boolean marketLinkForceUseChannel;
    private final boolean installUninstallListen;
    private final boolean alistEnabled;
    private final String accessPem;
    private final String umengAppKey;
    /**
     * The only reference field the constructor allows to be null; hashCode counts a null value as
     * 0 and equals compares it null-safely.
     */
    private final ExtraConfig extraConfig;
    private final UserIdProvider userIdProvider;
    private final AppInfoProvider appInfoProvider;
    private final AdParamsProvider adParamsProvider;
    private final ChannelInfoProvider channelInfoProvider;
    private final SplashAdView splashAdView;
    /**
     * Both time pairs are epoch milliseconds, compared with System.currentTimeMillis(); a 0 in
     * either bound of a pair means that pair sets no window.
     */
    private final long adInitStartTime;
    private final long adInitEndTime;
    private final long oaidStartTime;
    private final long oaidEndTime;

    public final UserIdProvider getUserIdProvider() {
        return this.userIdProvider;
    }

    public final AppInfoProvider getAppInfoProvider() {
        return this.appInfoProvider;
    }

    public final ChannelInfoProvider getChannelInfoProvider() {
        return this.channelInfoProvider;
    }

    public final ExtraConfig getExtraConfig() {
        return this.extraConfig;
    }

    public final AdParamsProvider getAdParamsProvider() {
        return this.adParamsProvider;
    }

    public final SplashAdView getSplashAdView() {
        return this.splashAdView;
    }

    public final String getUmengAppKey() {
        return this.umengAppKey;
    }

    public final boolean isAlistEnabled() {
        return this.alistEnabled;
    }

    public final boolean isMarketLinkForceUseChannel() {
        return this.marketLinkForceUseChannel;
    }

    public final boolean isInstallUninstallListen() {
        return this.installUninstallListen;
    }

    /**
     * 判断当前时间是否在开屏广告初始化允许的时间范围内
     * 如果设置了时间段限制（startTime != 0 && endTime != 0），则检查当前时间是否在时间段内
     * 如果未设置时间段限制，则返回 false
     */
    public final boolean isAdInitTimeValid() {
        // Both bounds are inclusive. Example: start 1000 and end 2000 give true at 1000, 1500 or
        // 2000 and false at 2001; a start later than the end gives false at every time.
        if (adInitStartTime == 0L || adInitEndTime == 0L) {
            // 未设置时间限制
            return false;
        }

        // 获取当前时间戳（毫秒）
        long currentTime = System.currentTimeMillis();

        // 检查当前时间是否在允许的时间段内
        return currentTime >= adInitStartTime && currentTime <= adInitEndTime;
    }

    /**
     * 判断当前时间是否在设备ID获取允许的时间范围内
     * 如果设置了时间段限制（oaidStartTime != 0 && oaidEndTime != 0），则检查当前时间是否在时间段内
     * 如果未设置时间段限制，则返回 false（不允许获取）
     *
     * @return true: 允许获取设备ID, false: 不允许获取设备ID
     */
    public final boolean isOaidTimeValid() {
        // Same inclusive check as the ad window. If only oaidStartTime is set and oaidEndTime is
        // 0, the result is false.
        if (oaidStartTime == 0L || oaidEndTime == 0L) {
            // 未设置时间限制，不允许获取
            return false;
        }

        // 获取当前时间戳（毫秒）
        long currentTime = System.currentTimeMillis();

        // 检查当前时间是否在允许的时间段内
        return currentTime >= oaidStartTime && currentTime <= oaidEndTime;
    }

    public final String getAccessPem() {
        return this.accessPem;
    }

    @Override
    public String toString() {
        // Dereferences appInfoProvider, adParamsProvider and channelInfoProvider, which the
        // constructor has checked are non-null; userIdProvider, splashAdView and extraConfig are
        // not printed.
        StringBuilder builder = (new StringBuilder()).append("appInfo ==> ").append(" appName: ").append(this.appInfoProvider.getAppName()).append(", version : ").append(this.appInfoProvider.getVersion()).append(", appClient: ").append(this.appInfoProvider.getAppClient()).append(", projectId: ").append(this.appInfoProvider.getProjectId()).append("\n").append("adParams ==> appId: ").append(this.adParamsProvider.getAppId()).append(", splashAdId, ").append(this.adParamsProvider.getSplashAdId()).append(", rewardAdId: ").append(this.adParamsProvider.getRewardAdId()).append(", insertAdId: ").append(this.adParamsProvider.getInsertAdId()).append(", feedAdId: ").append(this.adParamsProvider.getFeedAdId()).append(", fullAdId: ").append(this.adParamsProvider.getFullAdId()).append("{}").append("\n").append("channelInfo ==> channel: ").append(this.channelInfoProvider.getChannel()).append(", realChannel: ").append(this.channelInfoProvider.getRealChannel()).append("\n").append("accessPem ==> ").append(this.accessPem).append("\n").append("marketLinkForceUseChannel ==> ").append(this.marketLinkForceUseChannel).append("\n").append("umengAppKey ==> ").append(this.umengAppKey).append("\n").append("alist ==> ").append(this.alistEnabled).append("\n").append("installUninstallListen ==> ").append(this.installUninstallListen).append("\n").append("adInitStartTime ==> ").append(this.adInitStartTime).append("\n").append("adInitEndTime ==> ").append(this.adInitEndTime).append("\n").append("oaidStartTime ==> ").append(this.oaidStartTime).append("\n").append("oaidEndTime ==> ").append(this.oaidEndTime).append("\n");

        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SplashInitConfig)) {
            return false;
        } else {
            SplashInitConfig other = (SplashInitConfig)o;
            // Intrinsics.areEqual is a null-safe equals, so two null values count as equal. Fields
            // are compared in turn, and the first difference returns false.
            if (!Intrinsics.areEqual(this.appInfoProvider, other.appInfoProvider)) {
                return false;
            } else if (!Intrinsics.areEqual(this.adParamsProvider, other.adParamsProvider)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userIdProvider, other.userIdProvider)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelInfoProvider, other.channelInfoProvider)) {
                return false;
            } else if (!Intrinsics.areEqual(this.splashAdView, other.splashAdView)) {
                return false;
            } else if (!Intrinsics.areEqual(this.extraConfig, other.extraConfig)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accessPem, other.accessPem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.umengAppKey, other.umengAppKey)) {
                return false;
            } else if (this.marketLinkForceUseChannel != other.marketLinkForceUseChannel) {
                return false;
            } else if (this.alistEnabled != other.alistEnabled) {
                return false;
            } else if (this.installUninstallListen != other.installUninstallListen) {
                return false;
            } else if (this.adInitStartTime != other.adInitStartTime) {
                return false;
            } else if (this.adInitEndTime != other.adInitEndTime) {
                return false;
            } else if (this.oaidStartTime != other.oaidStartTime) {
                return false;
            } else {
                return this.oaidEndTime == other.oaidEndTime;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the same fields equals compares with a multiplier of 31, so equal configs get
        // equal hashes. Only extraConfig may be null, and it then adds 0.
        int result = this.appInfoProvider.hashCode();
        result = result * 31 + this.adParamsProvider.hashCode();
        result = result * 31 + this.userIdProvider.hashCode();
        result = result * 31 + this.channelInfoProvider.hashCode();
        result = result * 31 + this.splashAdView.hashCode();
        ExtraConfig config = this.extraConfig;
        result = result * 31 + (config == null ? 0 : config.hashCode());
        result = result * 31 + this.accessPem.hashCode();
        result = result * 31 + this.umengAppKey.hashCode();
        result = result * 31 + Boolean.hashCode(this.marketLinkForceUseChannel);
        result = result * 31 + Boolean.hashCode(this.alistEnabled);
        result = result * 31 + Boolean.hashCode(this.installUninstallListen);
        result = result * 31 + Long.hashCode(this.adInitStartTime);
        result = result * 31 + Long.hashCode(this.adInitEndTime);
        result = result * 31 + Long.hashCode(this.oaidStartTime);
        return result * 31 + Long.hashCode(this.oaidEndTime);
    }

    public SplashInitConfig(AppInfoProvider appInfoProvider, AdParamsProvider adParamsProvider, UserIdProvider userIdProvider, ChannelInfoProvider channelInfoProvider, SplashAdView splashAdView, ExtraConfig extraConfig, String accessPem, String umengAppKey, boolean marketLinkForceUseChannel, boolean alistEnabled, boolean installUninstallListen, long adInitStartTime, long adInitEndTime, long oaidStartTime, long oaidEndTime) {
        super();
        // Every reference parameter except extraConfig must be non-null; a null throws before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(appInfoProvider, "appInfoProvider");
        Intrinsics.checkNotNullParameter(adParamsProvider, "adParamsProvider");
        Intrinsics.checkNotNullParameter(userIdProvider, "userIdProvider");
        Intrinsics.checkNotNullParameter(channelInfoProvider, "channelInfoProvider");
        Intrinsics.checkNotNullParameter(splashAdView, "splashAdView");
        Intrinsics.checkNotNullParameter(accessPem, "accessPem");
        Intrinsics.checkNotNullParameter(umengAppKey, "umengAppKey");
        this.appInfoProvider = appInfoProvider;
        this.adParamsProvider = adParamsProvider;
        this.userIdProvider = userIdProvider;
        this.channelInfoProvider = channelInfoProvider;
        this.splashAdView = splashAdView;
        this.extraConfig = extraConfig;
        this.accessPem = accessPem;
        this.umengAppKey = umengAppKey;
        this.marketLinkForceUseChannel = marketLinkForceUseChannel;
        this.alistEnabled = alistEnabled;
        this.installUninstallListen = installUninstallListen;
        this.adInitStartTime = adInitStartTime;
        this.adInitEndTime = adInitEndTime;
        this.oaidStartTime = oaidStartTime;
        this.oaidEndTime = oaidEndTime;
    }

    // Fills in defaults for every parameter whose bit is set in the mask
    public SplashInitConfig(AppInfoProvider appInfoProvider, AdParamsProvider adParamsProvider, UserIdProvider userIdProvider, ChannelInfoProvider channelInfoProvider, SplashAdView splashAdView, ExtraConfig extraConfig, String accessPem, String umengAppKey, boolean marketLinkForceUseChannel, boolean alistEnabled, boolean installUninstallListen, long adInitStartTime, long adInitEndTime, long oaidStartTime, long oaidEndTime, int mask, DefaultConstructorMarker marker) {
        // Each mask bit is 1 shifted left by the parameter's position, counting from 0. Bit 4 is
        // userIdProvider, 32 is extraConfig, 256 to 1024 are the three switches and 2048 to 16384
        // are the four time bounds; any other bit changes nothing. The defaults are the
        // companion's default user id provider, null, false, false, true and 0. Example: mask 1028
        // (4 plus 1024) replaces userIdProvider and sets installUninstallListen to true, keeping
        // every other argument.
        this(appInfoProvider, adParamsProvider, (mask & 4) != 0 ? UserIdProvider.Companion.getDefault() : userIdProvider, channelInfoProvider, splashAdView, (mask & 32) != 0 ? (ExtraConfig)null : extraConfig, accessPem, umengAppKey, (mask & 256) != 0 ? false : marketLinkForceUseChannel, (mask & 512) != 0 ? false : alistEnabled, (mask & 1024) != 0 ? true : installUninstallListen, (mask & 2048) != 0 ? 0L : adInitStartTime, (mask & 4096) != 0 ? 0L : adInitEndTime, (mask & 8192) != 0 ? 0L : oaidStartTime, (mask & 16384) != 0 ? 0L : oaidEndTime);
    }
}
