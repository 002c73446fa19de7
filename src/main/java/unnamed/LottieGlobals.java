/*
 * Holds process-wide static settings and lazily built singletons for network fetching, network
 * caching and section tracing. The fetcher and the cache are each created once, under
 * double-checked locking. The cache's construction calls getNetworkFetcher, so it picks up the
 * same fetcher instance. Tracing goes to a per-thread timer and does nothing unless traceEnabled
 * is set.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Global network fetching, caching and tracing settings.
 */
public abstract class LottieGlobals {

    public static boolean debugEnabled;
    private static boolean enabled = true;
    private static NetworkCacheStrategy networkCacheStrategy = NetworkCacheStrategy.AUTOMATIC;
    private static boolean traceEnabled;

    /**
     * Volatile, so a fetcher published inside the synchronized block is fully visible to threads
     * that read it without the lock.
     */
    private static volatile NetworkFetcher networkFetcher;
    private static CacheDirProvider cacheDirProvider;
    private static NetworkFetcherFactory fetcherFactory;
    private static boolean cacheEnabled = true;
    private static volatile NetworkCache networkCache;
    //
    // Tracing.
    private static ThreadLocal<ThreadTimer> threadTimers;

    public static NetworkFetcher getNetworkFetcher(Context context) {
        if (!enabled) {
            return null;
        }
        Context appContext = context.getApplicationContext();
        // Reading into a local lets the fast path do a single volatile read when the fetcher
        // already exists.
        NetworkFetcher fetcher = networkFetcher;
        if (fetcher == null) {
            synchronized (NetworkFetcher.class) {
                fetcher = networkFetcher;
                if (fetcher == null) {
                    // The lambda captures the application context, not the caller's context, and
                    // resolves the default directory only when the provider is called.
                    fetcher = new NetworkFetcher(cacheDirProvider == null ? () -> getDefaultCacheDir(appContext) : cacheDirProvider);
                    networkFetcher = fetcher;
                }
            }
        }
        return fetcher;
    }

    private static ThreadTimer getThreadTimer() {
        // Each thread gets its own timer, created on first use, so sections on different threads
        // do not share state.
        ThreadTimer timer = threadTimers.get();
        if (timer == null) {
            timer = new ThreadTimer();
            threadTimers.set(timer);
        }
        return timer;
    }

    public static float endSection(String tag) {
        if (!traceEnabled) {
            // Returns 0 when tracing is off, without touching the timer.
            return 0f;
        }

        return getThreadTimer().endSection(tag);
    }

    public static void beginSection(String value) {
        if (!traceEnabled) {
            return;
        }

        getThreadTimer().beginSection(value);
    }

    public static NetworkCacheStrategy getNetworkCacheStrategy() {
        return networkCacheStrategy;
    }

    private static File getDefaultCacheDir(Context context) {
        File cacheDir = new File(context.getCacheDir(), "lottie_network_cache");

        return cacheDir;
    }

    public static NetworkCache getNetworkCache(Context context) {
        NetworkCache cache = networkCache;
        if (cache == null) {
            // Uses a different lock from the fetcher's; the nested getNetworkFetcher call takes
            // its own lock inside this one.
            synchronized (NetworkCache.class) {
                cache = networkCache;
                if (cache == null) {
                    cache = new NetworkCache(
                            getNetworkFetcher(context),
                            fetcherFactory != null ? fetcherFactory : new DefaultNetworkFetcherFactory()
                    );
                    networkCache = cache;
                }
            }
        }
        return cache;
    }

    public static boolean isCacheEnabled() {
        return cacheEnabled;
    }
}
