/*
 * Static shortcuts to KoinPropertyUtils. Most return the stored value as is. The policy, service,
 * member and auto-renewal URLs instead have the channel string appended directly, with no
 * separator.
 */
package com.jallenia.base.util;

/**
 * 获取参数（从 koin 中获取）
 */
public final class KoinPropertyUtilsKt {

    public static final String getHost() {
        return KoinPropertyUtils.INSTANCE.getHost();
    }

    public static final String getProjectId() {
        return KoinPropertyUtils.INSTANCE.getProjectId();
    }

    public static final String getAppClient() {
        return KoinPropertyUtils.INSTANCE.getAppClient();
    }

    /**
     * A plain concatenation, for example policyUrl "p/" with channel "c1" gives "p/c1". An empty
     * policyUrl returns just the channel.
     */
    public static final String getPolicyUrl() {
        KoinPropertyUtils koinPropertyUtils = KoinPropertyUtils.INSTANCE;
        return koinPropertyUtils.getPolicyUrl() + koinPropertyUtils.getChannel();
    }

    public static final String getServiceUrl() {
        KoinPropertyUtils koinPropertyUtils = KoinPropertyUtils.INSTANCE;
        return koinPropertyUtils.getServiceUrl() + koinPropertyUtils.getChannel();
    }

    public static final String getMemberUrl() {
        KoinPropertyUtils koinPropertyUtils = KoinPropertyUtils.INSTANCE;
        return koinPropertyUtils.getMemberUrl() + koinPropertyUtils.getChannel();
    }

    public static final String getAutoRenewalUrl() {
        KoinPropertyUtils koinPropertyUtils = KoinPropertyUtils.INSTANCE;
        return koinPropertyUtils.getAutoRenewalUrl() + koinPropertyUtils.getChannel();
    }

    public static final String getRequestKey() {
        return KoinPropertyUtils.INSTANCE.getRequestKey();
    }

    public static final String getServiceQQ() {
        return KoinPropertyUtils.INSTANCE.getServiceQQ();
    }

    public static final String getWechatAppId() {
        return KoinPropertyUtils.INSTANCE.getWechatAppId();
    }

    public static final String getChannel() {
        return KoinPropertyUtils.INSTANCE.getChannel();
    }
}
