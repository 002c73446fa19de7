/*
 * Sets up application state at startup. init hands the Application to a lazily resolved app view
 * model, installs this object as the default uncaught-exception handler while keeping the earlier
 * one, and then checks the stored token. Without a token it asks the splash view model to log in.
 * With a token it copies the member flag into the ad configuration. Crashes go to the earlier
 * handler, or are printed when there was none.
 */
package unnamed;

import android.app.Application;

import com.jallenia.base.manager.UserInfoManager;
import com.jallenia.calendar.ui.splash.SplashViewModel;
import com.ralterix.android.ad.core.AdConfig;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppInitializer implements KoinComponent, Thread.UncaughtExceptionHandler {
    /**
     * Both lazies use Koin's default lazy mode, so neither view model is resolved until its getter
     * first runs.
     */
    private final Lazy appViewModel = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AppViewModelProvider(this, null, null));
    private final Lazy splashViewModel = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new SplashViewModelProvider(this, null, null));
    private Thread.UncaughtExceptionHandler previousHandler;

    private final void initAppState() {
        if (!UserInfoManager.INSTANCE.hasToken()) {
            // Both callbacks do nothing, as the defaults of login do
            getSplashViewModel().login(() -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
            return;
        }
        AdConfig adConfig = AdConfig.INSTANCE;
        adConfig.setMember(UserInfoManager.INSTANCE.isMember());
    }

    private final SplashViewModel getSplashViewModel() {
        return (SplashViewModel) this.splashViewModel.getValue();
    }

    private final AppViewModel getAppViewModel() {
        return (AppViewModel) this.appViewModel.getValue();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void init(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        getAppViewModel().init(app);
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping self keeps this object from becoming its own predecessor when init runs twice,
        // which would make uncaughtException call itself without end.
        if (current != this) {
            this.previousHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
        initAppState();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(e, "e");
        if (this.previousHandler != null) {
            this.previousHandler.uncaughtException(t, e);
        } else {
            e.printStackTrace();
        }
    }
}
