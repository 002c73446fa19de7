/*
 * Tracks app usage time and install and video-watch timestamps, persisted through CacheUtil. A
 * static start time set by startUse marks the current session; endUse adds the time since then to
 * the stored total, and recoveryUse restarts the session clock on resume so the next endUse counts
 * only time since that point. The stored plus live total is checked against a fifteen-minute limit
 * by canWithDraw and getLeftTime, while isEarnUser compares the last video-watch time plus a
 * window in seconds against now.
 */
package com.jallenia.base.util;

public final class UserTimeUtil {
    public static final UserTimeUtil INSTANCE = new UserTimeUtil();
    private static final String INSTALL_TIME = "install_time";
    private static final String EARN_CUSTOMER_TIME = "earn_customer_time";
    private static final String SEE_VIDEO_TIME = "see_video_time";
    private static final String TOTAL_USE_TIME = "total_use_time";
    private static final String HAS_START = "has_start";

    /**
     * Milliseconds since the epoch; zero means no session has started in this process.
     */
    private static long appCurrentStartTime;

    private UserTimeUtil() {
    }

    private long getCurrentRunTime() {
        return System.currentTimeMillis() - appCurrentStartTime;
    }

    private long getLastRunTime() {
        return CacheUtil.INSTANCE.getSharedPreferencesLong(TOTAL_USE_TIME);
    }

    private long getTotalRunTime() {
        return getCurrentRunTime() + getLastRunTime();
    }

    private long getLimitTime() {
        // 15 * 60 * 1000 = 900000 ms; getLeftTime goes negative once the total passes this.
        return 15 * 60 * 1000L;
    }

    public boolean isEarnUser() {
        long earnCustomerTime = getEarnCustomerSeconds();
        long seeTime = getSeeVideoTime();
        // Video time is stored in milliseconds and cut down to seconds here; with the default
        // window of 172800 s, a video watched at 1000000000000 ms stays valid until now reaches
        // 1000172800 s, and with no video the left side is only 172800.
        return earnCustomerTime + seeTime / 1000L >= System.currentTimeMillis() / 1000L;
    }

    private void saveTotalTime() {
        CacheUtil.INSTANCE.updateSharedPreferencesLong(TOTAL_USE_TIME, getTotalRunTime());
    }

    public long getInstallTime() {
        return CacheUtil.INSTANCE.getSharedPreferencesLong(INSTALL_TIME, 0L);
    }

    public long getEarnCustomerSeconds() {
        return CacheUtil.INSTANCE
                .getSharedPreferencesLong(EARN_CUSTOMER_TIME, 2 * 24 * 3600L);
    }

    public long getSeeVideoTime() {
        return CacheUtil.INSTANCE.getSharedPreferencesLong(SEE_VIDEO_TIME, 0L);
    }

    public void setEarnCustomerSeconds(long timeInSecond) {
        CacheUtil.INSTANCE.updateSharedPreferencesLong(EARN_CUSTOMER_TIME, timeInSecond);
    }

    public void setInstallTime() {
        long currentSeconds = System.currentTimeMillis();
        long installTime = getInstallTime();
        // Only the first call stores a time, in milliseconds, so later calls keep the first
        // install time.
        if (installTime == 0L) {
            CacheUtil.INSTANCE.updateSharedPreferencesLong(INSTALL_TIME, currentSeconds);
        }
    }

    public void updateSeeVideoTime() {
        long currentSeconds = System.currentTimeMillis();
        CacheUtil.INSTANCE.updateSharedPreferencesLong(SEE_VIDEO_TIME, currentSeconds);
    }

    public long getLeftTime() {
        return getLimitTime() - getTotalRunTime();
    }

    public boolean canWithDraw() {
        return getTotalRunTime() >= getLimitTime();
    }

    public void startUse() {
        if (appCurrentStartTime == 0L) {
            appCurrentStartTime = System.currentTimeMillis();
            CacheUtil.INSTANCE.updateSharedPreferencesBoolean(HAS_START, true);
        }
    }

    public boolean hasStart(){
        return CacheUtil.INSTANCE.getSharedPreferencesBoolean(HAS_START);
    }

    public void endUse() {
        if (appCurrentStartTime != 0L) {
            saveTotalTime();
        }
    }

    public void recoveryUse() {
        if (appCurrentStartTime != 0L) {
            appCurrentStartTime = System.currentTimeMillis();
        } else if (getLastRunTime() > 0L) {
            appCurrentStartTime = System.currentTimeMillis();
        }
    }
}
