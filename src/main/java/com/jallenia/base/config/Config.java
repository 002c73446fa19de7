/*
 * Application-supplied switches for development mode, ad set-up, interstitial counting, divination
 * and membership.
 */
package com.jallenia.base.config;

/**
 * 由 Application 提供的项目配置（见 App）
 */
public interface Config {
    boolean isDevelop();

    void setIsInitialized();

    boolean adIsInitialized();

    boolean isShowDivination();

    void increaseInterstitialCount();

    void interstitialClose();

    boolean isNotMember();
}
