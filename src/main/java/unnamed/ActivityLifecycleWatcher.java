/*
 * Watches one Activity's lifecycle through the platform lifecycle callbacks and tells a single
 * LifecycleCallback when that Activity pauses or is destroyed. register stores the callback and
 * subscribes this object, and unregister clears the callback and unsubscribes. On destroy the
 * watcher notifies, unsubscribes itself and drops its Activity reference. getWindowManager returns
 * the window manager of the watched Activity or, when built from an Application, that
 * Application's window service.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

final class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    private Activity activity;
    private Application application;
    private LifecycleCallback callback;

    ActivityLifecycleWatcher(Activity activity) {
        this.activity = activity;
    }

    /**
     * Built this way, activity stays null, so register and unregister subscribe nothing and no
     * pause or destroy event ever matches; only getWindowManager uses the Application.
     */
    ActivityLifecycleWatcher(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Events from other activities are ignored; below API 29 the callbacks sit on the
        // Application and fire for every activity, so this identity check is what filters them.
        if (this.activity == activity && this.callback != null) {
            this.callback.onStateChanged();
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            if (this.callback != null) {
                this.callback.onStateChanged();
            }

            // unregister must run before activity is nulled, because it needs the Activity to
            // reach the callback registry.
            this.unregister();
            this.activity = null;
        }

    }

    void unregister() {
        this.callback = null;
        if (this.activity != null) {
            // From API 29 an Activity takes callbacks for itself; earlier versions use the
            // Application-wide registry, and register must pick the same branch so removal finds
            // the entry.
            if (Build.VERSION.SDK_INT >= 29) {
                this.activity.unregisterActivityLifecycleCallbacks(this);
            } else {
                this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }

        }
    }

    void register(LifecycleCallback callback) {
        this.callback = callback;
        if (this.activity != null) {
            if (Build.VERSION.SDK_INT >= 29) {
                this.activity.registerActivityLifecycleCallbacks(this);
            } else {
                this.activity.getApplication().registerActivityLifecycleCallbacks(this);
            }

        }
    }

    public WindowManager getWindowManager() {
        if (this.activity != null) {
            // A destroyed Activity gives null rather than its window manager.
            return this.activity.isDestroyed() ? null : this.activity.getWindowManager();
        } else if (this.application != null) {
            // "window" is the platform's WINDOW_SERVICE name.
            return (WindowManager) this.application.getSystemService("window");
        }
        return null;
    }
}
