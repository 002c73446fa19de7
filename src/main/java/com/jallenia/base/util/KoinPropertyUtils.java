/*
 * Exposes app configuration read from Koin as a singleton. The string properties are read once,
 * with "" as the default, and the channel comes from a ChannelConfig resolved from the root scope.
 * All values sit in static fields filled when the class is first loaded, so Koin must already be
 * started by then. Values changed in Koin later are not seen.
 */
package com.jallenia.base.util;

import unnamed.ChannelConfig;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Reflection;

public final class KoinPropertyUtils implements KoinComponent {

    /**
     * Declared before the property fields so INSTANCE is non-null when their initializers call
     * INSTANCE.getKoin().
     */
    public static final KoinPropertyUtils INSTANCE = new KoinPropertyUtils();

    private KoinPropertyUtils() {
    }

    /**
     * Uses KoinComponent's default implementation, which returns the global Koin instance.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final String getHost() {
        return host;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final String getAppClient() {
        return appClient;
    }

    public final String getPolicyUrl() {
        return policyUrl;
    }

    public final String getServiceUrl() {
        return serviceUrl;
    }

    public final String getMemberUrl() {
        return memberUrl;
    }

    public final String getAutoRenewalUrl() {
        return autoRenewalUrl;
    }

    public final String getRequestKey() {
        return requestKey;
    }

    public final String getServiceQQ() {
        return serviceQQ;
    }

    public final String getWechatAppId() {
        return wechatAppId;
    }

    public final String getChannel() {
        return channel;
    }


    // 基础服务器地址
    private static final String host = KoinPropertyUtils.INSTANCE.getKoin().getProperty("host", "");

    /**
     * A property missing from Koin yields "" here rather than an exception.
     */
    private static final String projectId = KoinPropertyUtils.INSTANCE.getKoin().getProperty("projectId", "");

    // 产品相关
    private static final String appClient = KoinPropertyUtils.INSTANCE.getKoin().getProperty("appClient", "");
    private static final String policyUrl = KoinPropertyUtils.INSTANCE.getKoin().getProperty("policyUrl", "");
    private static final String serviceUrl =KoinPropertyUtils.INSTANCE.getKoin().getProperty("serviceUrl", "");

    private static final String memberUrl = KoinPropertyUtils.INSTANCE.getKoin().getProperty("memberUrl", "");
    private static final String autoRenewalUrl = KoinPropertyUtils.INSTANCE.getKoin().getProperty("autoRenewalUrl", "");
    private static final String requestKey = KoinPropertyUtils.INSTANCE.getKoin().getProperty("requestKey", "");
    private static final String serviceQQ = KoinPropertyUtils.INSTANCE.getKoin().getProperty("serviceQQ", "");
    private static final String wechatAppId = KoinPropertyUtils.INSTANCE.getKoin().getProperty("wechatAppId", "");
    /**
     * Resolves ChannelConfig from the root scope with no qualifier or parameters. If no such
     * definition exists, this throws during class loading.
     */
    private static final String channel = ((ChannelConfig) KoinPropertyUtils.INSTANCE.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ChannelConfig.class), null, null)).getChannel();

}
