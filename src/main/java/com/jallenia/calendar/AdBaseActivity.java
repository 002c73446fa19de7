/*
 * Base activity for data-binding screens that also hosts ads. onCreate attaches the activity to
 * its AdHelper, inflates the layout, gets the view model, styles the status bar, then runs the
 * init, initDataObserver and loadData hooks in that order. Insert, container and reward ad calls
 * from AdHost are all forwarded to that one AdHelper. A StarPrefs flag, written on finish or back
 * press, makes a later onResume of any AdBaseActivity show an insert ad. The activity is also a
 * main-thread coroutine scope, cancelled on destroy, keeps font scale at 1, and drops repeated
 * starts of the same target within 500 ms.
 */
package com.jallenia.calendar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.base.config.ProjectConfig;
import com.jallenia.base.ext.CommonExtKt;
import com.jallenia.base.util.LoadingUtils;
import com.jallenia.base.util.TimeUtil;
import com.jallenia.calendar.base.AdHost;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import unnamed.AdHelper;
import unnamed.AdLoaderHelper;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ShownCallback;
import unnamed.StarPrefs;
import kotlin.Unit;

/**
 * VM and DB are set only inside onCreate. Their getters throw until then, so subclasses must not
 * touch them in field initialisers or before super.onCreate.
 */
@SuppressLint("Registered")
public abstract class AdBaseActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding>
        extends AppCompatActivity implements AdHost, CoroutineScope {
    protected VM mViewModel;
    protected DB mDataBinding;
    private boolean stateFlag;
    /**
     * Both onCreate and onDestroy read this, so a subclass should return the same value for the
     * whole lifetime, or registration and unregistration will not match.
     */
    public boolean regEvent() {
        return false;
    }

    /**
     * Last hook of onCreate, run after init and initDataObserver, so observers already exist when
     * data starts loading.
     */
    protected void loadData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, so AdHelper already holds the activity when init or a
        // subclass hook asks for an ad.
        bindActivity(this);
        // Sets the content view and returns the binding in one call. It must come before init,
        // because getMDataBinding throws while the binding is unset.
        DB setContentView = DataBindingUtil.setContentView(this, getLayoutId());
        Intrinsics.checkNotNullExpressionValue(setContentView, "setContentView(...)");
        setMDataBinding(setContentView);
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        getMDataBinding().setLifecycleOwner(this);
        // Scoped to this activity, so a configuration change returns the existing view model
        // instead of a new one.
        setMViewModel(new ViewModelProvider(this).get(CommonExtKt.getClazz(this)));
        // Uses the view from getStatusBarView (null by default) as the title bar under the
        // transparent status bar. isStatusBarDarkFont defaults to dark icons.
        ImmersionBar.with(this).transparentStatusBar()
                .titleBar(getStatusBarView())
                .statusBarDarkFont(isStatusBarDarkFont())
                .init();
        init();
        initDataObserver();
        loadData();
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Off by default. When a subclass enables it, an insert ad is requested at creation with
        // callbacks that do nothing.
        if (shouldLoadInsertAd()) {
            showInsertAd(NoOpAction4.INSTANCE, NoOpAction3.INSTANCE, NoOpAction5.INSTANCE);
        }
    }

    public boolean shouldLoadInsertAd() {
        return false;
    }




    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the ad is shown, so one exit triggers at most one ad, even if
        // onResume runs again.
        if (StarPrefs.INSTANCE.isPendingAdShow()) {
            StarPrefs.INSTANCE.setPendingAdShow(false);
            showInsertAd(NoOpAction7.INSTANCE, NoOpAction2.INSTANCE, NoOpAction6.INSTANCE);
        }
    }

    @Override
    protected void onDestroy() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels the MainScope job and with it every coroutine launched through this activity.
        CoroutineScopeKt.cancel(this, null);
        // Closes the shared loading dialog so it does not outlive this window.
        LoadingUtils.INSTANCE.closeDialog();
        // Drops every pending runnable and message on the main-looper handler. If the handler was
        // never used, this call creates it first.
        getMHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    protected final void setStateFlag(boolean stateFlag) {
        this.stateFlag = stateFlag;
    }

    private boolean hasShownAd;

    /** Marks that this screen has had its start-up ad step, so none is shown over it again. */
    public final void setHasShownAd(boolean hasShownAd) {
        this.hasShownAd = hasShownAd;
    }

    /**
     * Throws UninitializedPropertyAccessException when unset, so the trailing return is never
     * reached.
     */
    protected final DB getMDataBinding() {
        DB propertyUtils = mDataBinding;
        if (propertyUtils != null) {
            return propertyUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        return null;
    }

    protected abstract int getLayoutId();

    public boolean isStatusBarDarkFont() {
        return true;
    }

    protected final VM getMViewModel() {
        VM model = mViewModel;
        if (model != null) {
            return model;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        return null;
    }

    protected final void setMViewModel(VM model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        mViewModel = model;
    }

    /**
     * Order matters: fields first, then views, then the insert-ad hook, which may rely on both.
     */
    protected void init() {
        initVar();
        initView();
        loadInsert();
    }

    protected void loadInsert() {
    }

    public View getStatusBarView() {
        return null;
    }

    protected void initVar() {
    }

    protected abstract void initView();

    protected abstract void initDataObserver();

    /**
     * The fallback path runs when the ad SDK is not initialised or the user is a member, and then
     * no ad is loaded. onShow must be non-null. onFallback may be null: it is null-checked here
     * and wrapped in FallbackInvoker, which tolerates null.
     */
    public final void startHotLaunchSplash(FragmentActivity activity, ViewGroup adContainer, Function0<Unit> onShow, Function0<Unit> onFallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(onShow, "onShow");

        if (!ProjectConfig.INSTANCE.getConfig().adIsInitialized()) {
            if (onFallback != null) {
                onFallback.invoke();
            }
            return;
        }
        if (ProjectConfig.INSTANCE.getConfig().isNotMember()) {
            AdLoaderHelper.INSTANCE.loadAd(activity, adContainer, false, null, new ShowCallbackWrapper(onShow), new FallbackInvoker(onFallback));
        } else {
            if (onFallback != null) {
                onFallback.invoke();
            }
        }
    }

    public final void setLastResumeDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        lastResumeDate = str;
    }

    /**
     * Bridge for Kotlin default arguments. Bit 4 of the mask stands for the third parameter,
     * onShow. For example, i = 4 replaces onShow with NoOpAction1, while i = 0 keeps the given
     * value. A non-null obj marks a super call with defaults, which is rejected.
     */
    public static void startHotLaunchSplashDefault(AdBaseActivity adBaseActivity, FragmentActivity fragmentActivity, ViewGroup viewGroup, Function0 function0, Function0 function02, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startHotLaunchSplash");
        }
        if ((i & 4) != 0) {
            function0 = NoOpAction1.INSTANCE;
        }
        adBaseActivity.startHotLaunchSplash(fragmentActivity, viewGroup, function0, function02);
    }

    private final int adTimeout = 30 * 1000;

    private final HashMap<Integer, String> typeNames = new HashMap<>();
    private final HashMap<String, String> positionNames = new HashMap<>();

    /**
     * Fills lookup tables: ad network codes 1, 3 and 7 map to display names, and position codes
     * "-1" to "4" map to labels.
     */
    public AdBaseActivity() {
        // Ad network names
        typeNames.put(1, "\u7a7f\u5c71\u7532");
        typeNames.put(3, "\u4f18\u91cf\u6c47");
        typeNames.put(7, "\u5feb\u624b");
        // Ad position names
        positionNames.put("-1", "reSplash");
        positionNames.put("1", "splash");
        positionNames.put("2", "video");
        positionNames.put("3", "insert");
        positionNames.put("4", "feed");
    }

    public AdBaseActivity getSelf() {
        return selfActivity();
    }

    public boolean shouldShowAdOnExit() {
        return false;
    }

    @Override
    public void finish() {
        // Stores this screen's choice from shouldShowAdOnExit (false by default). It overwrites
        // any earlier pending flag, and onResume of whichever AdBaseActivity appears next acts on
        // it.
        StarPrefs.INSTANCE.setPendingAdShow(shouldShowAdOnExit());
        super.finish();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Backed by MainScope, which pairs a SupervisorJob with Dispatchers.Main, so coroutines
        // launched here run on the main thread and one failing child does not cancel the others.
        return coroutineDelegate.getCoroutineContext();
    }

    public void onPrepareAd() {
    }

    /**
     * Keeps text at its designed size whatever the system font setting. For example, a system
     * fontScale of 1.3 is reset to 1.0 and written back into the resources. Calls that find 1.0
     * already set skip the update.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        android.content.res.Configuration configuration = res.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");

        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        Intrinsics.checkNotNull(res);
        return res;
    }

    protected final void setMDataBinding(DB db) {
        Intrinsics.checkNotNullParameter(db, "<set-?>");
        mDataBinding = db;
    }

    @Override
    public void onBackPressed() {
        // Same rule as finish, since back press and finish both end the screen.
        StarPrefs.INSTANCE.setPendingAdShow(shouldShowAdOnExit());
        super.onBackPressed();
    }

    /**
     * The handler is created on first use by MainHandlerFactory and bound to the main looper.
     */
    protected final Handler getMHandler() {
        return (Handler) mainHandler.getValue();
    }

    @Override
    public void showInsertAd(Function0 onShow, Function0 onClose, Function0 onLoaded) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");

        adHelper.showInsertAd(onShow, onClose, onLoaded);
    }

    public void bindActivity(AdBaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        adHelper.attachActivity(activity);
    }

    private final CoroutineScope coroutineDelegate = CoroutineScopeKt.MainScope();

    /**
     * One helper per activity, attached in onCreate through bindActivity before any ad call.
     */
    private final AdHelper adHelper = new AdHelper();

    private final HashMap<String, Long> adCache = new HashMap<>();

    private final Lazy<Handler> mainHandler = LazyKt.lazy(MainHandlerFactory.INSTANCE);

    @Override
    public void showAd(ViewGroup adContainer, Function1 onLoaded, ShownCallback onShown, Function0 onFinished) {
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        Intrinsics.checkNotNullParameter(onShown, "onShown");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        adHelper.showAd(adContainer, onLoaded, onShown, onFinished);
    }

    public AdBaseActivity selfActivity() {
        return this;
    }

    /**
     * Starts as the current day string from TimeUtil when the activity is constructed, and is
     * replaced only through setLastResumeDate.
     */
    private String lastResumeDate = TimeUtil.INSTANCE.getCurrDayString();

    @Override
    public void showRewardAd(boolean requireLogin, Function0 onReward, Function0 inValid, Function0 always) {
        Intrinsics.checkNotNullParameter(onReward, "onReward");
        Intrinsics.checkNotNullParameter(inValid, "inValid");
        Intrinsics.checkNotNullParameter(always, "always");

        adHelper.showRewardAd(requireLogin, onReward, inValid, always);
    }

    /**
     * Target and uptime of the last start request, shared by the duplicate check below.
     */
    private String lastStartedClassName;
    private long lastStartTime;

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle bundle) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, bundle);
        }
    }

    /**
     * The key is the component class name, or the action when there is no component. An intent
     * with neither always passes and leaves the state untouched. Example: a start at uptime 10,000
     * followed by a repeat at 10,300 is blocked, because 10,000 < 9,800 is false. A repeat at
     * 10,600 passes, because 10,000 < 10,100. The time is recorded even for blocked starts, so
     * taps every 300 ms stay blocked.
     */
    protected final boolean startActivitySelfCheck(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String className;
        if (intent.getComponent() != null) {
            Intrinsics.checkNotNull(intent.getComponent());
            className = intent.getComponent().getClassName();
            Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
        } else {
            if (intent.getAction() == null) {
                return true;
            }
            className = intent.getAction();
            Intrinsics.checkNotNull(className);
        }
        boolean shouldStart = !Intrinsics.areEqual(className, lastStartedClassName) || lastStartTime < SystemClock.uptimeMillis() - 500;
        lastStartedClassName = className;
        lastStartTime = SystemClock.uptimeMillis();
        return shouldStart;
    }
}
