/*
 * The Application runs global setup in a set order: refresh header and footer factories at
 * construction, MultiDex in attachBaseContext, then in onCreate the singleton instance, an
 * app-wide ViewModelStore, Koin with three property files and modules, the injected view model and
 * the remaining initializers. It also implements the Config callbacks, such as the ad-initialized
 * flag and interstitial counting. Every getResources call forces a font scale of 1. Memory
 * callbacks release Glide caches.
 */
package com.jallenia.calendar

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.base.config.Config
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils
import com.ralterix.android.ad.core.AdManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import unnamed.AppInitializer
import unnamed.AppModules
import unnamed.AppViewModel
import unnamed.FeatureFlags
import unnamed.FragmentVisibilityTracker
import unnamed.InterstitialCountStore
import unnamed.InterstitialDialog
import unnamed.StartupTasks

class App : Application(), ViewModelStoreOwner, KoinComponent, Config {

    /**
     * Write-once holder: a read before the first assignment throws, and so does a second
     * assignment, so instance can be set only once.
     */
    private class AppDelegateProperty : ReadWriteProperty<Any?, App> {
        private var value: App? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): App {
            return value ?: error("application not initialized")
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: App) {
            if (this.value != null) error("application already initialized")
            this.value = value
        }
    }

    /**
     * Backs viewModelStore, so reading viewModelStore before onCreate assigns it throws.
     */
    private lateinit var mAppViewModelStore: ViewModelStore

    private var initialized: Boolean = false;

    private val appViewModel: AppViewModel by inject()

    companion object {

        private val appDelegate: AppDelegateProperty = AppDelegateProperty()

        private var instance: App by appDelegate
    }

    /**
     * Runs at construction, before attachBaseContext and onCreate, so the default creators are
     * registered before any SmartRefreshLayout is built.
     */
    init {
        //设置全局的Header和Footer构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.refresh_primary, android.R.color.white)
            return@setDefaultRefreshHeaderCreator  ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).setTextSizeTitle(20f)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs secondary dex files before onCreate, so their classes can load on older
        // platforms.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        //初始化配置
        ProjectConfig.init(this)

        // This must come before AppInitializer.init, which reads the instance back through the
        // delegate.
        instance = this

        // Held by the Application, so view models stored here outlive any single activity.
        mAppViewModelStore = ViewModelStore()

        startKoin {
            //日志级别
            androidLogger(Level.DEBUG)
            //Android上下文
            androidContext(this@App)
            androidFileProperties("ad.properties")
            androidFileProperties("project.properties")
            androidFileProperties("host.properties")
            //注入的业务模块
            modules(AppModules.modules())
        }

        // The first read of appViewModel resolves it lazily from Koin, so this call must stay
        // after startKoin.
        appViewModel.init(this)

        AppInitializer().init(instance)

        // The initialized flag is set only after Koin, the view model and AppInitializer are ready, so
        // adIsInitialized stays false until then.
        ProjectConfig.config.setIsInitialized()
        StartupTasks.run()

        if (FeatureFlags.isAdEnabled()) {
            AdManager.setIsMember(UserInfoManager.isMember())
        }
    }
    /**
     * 固定字体缩放比例（系统调整字体缩放后重新设置成正常比例）
     */
    override fun getResources(): Resources {
        // If the system font scale is, say, 1.3, fontScale is set back to 1 and pushed through
        // updateConfiguration, so text ignores the system font size.
        val resources = super.getResources()
        val configuration = resources.configuration
        if(configuration.fontScale != 1f){
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration,resources.displayMetrics)
        }
        return resources
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtil.d("onLowMemory")
        //在系统内存不足的时候清除Glide缓存
        Glide.get(this).clearMemory()

    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtil.d("onTrimMemory")
        // At UI_HIDDEN the whole Glide memory cache is cleared; trimMemory then runs for every
        // level as well.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    override val viewModelStore: ViewModelStore get() = mAppViewModelStore

    override fun isDevelop(): Boolean = false

    override fun setIsInitialized() {
        this.initialized = true
    }

    override fun adIsInitialized(): Boolean {
        return initialized
    }

    override fun isShowDivination(): Boolean = false

    override fun increaseInterstitialCount() {
        // Counts only while the boolean stored under isOneSign_KEY is true, with false as the
        // default; otherwise nothing happens.
        if (MMKVUtil.get("isOneSign_KEY", false) as Boolean) {
            InterstitialCountStore.incrementInterstitialCount()
        }
    }

    /**
     * Called as an interstitial closes. The day is flagged before the dialog is built, so later
     * closes that day skip it even when the top activity is not a FragmentActivity.
     */
    override fun interstitialClose() {
        InterstitialCountStore.run {
            // After two or more interstitials in a day the day is flagged, so the dialog opens at
            // most once a day, on the top activity, if it is a FragmentActivity.
            if (getInterstitialCount() >= 2 && !isTodayFlagged()) {
                setTodayFlagged()
                (Utils.getActivityList().lastOrNull() as? FragmentActivity)?.let {
                    InterstitialDialog.Builder(it).show()
                }
            }
        }
    }

    /**
     * True only for a non-member while FragmentVisibilityTracker is not tracking.
     */
    override fun isNotMember(): Boolean =
        !UserInfoManager.isMember() && !FragmentVisibilityTracker.isTracking()
}
