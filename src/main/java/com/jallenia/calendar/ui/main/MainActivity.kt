/*
 * Builds the bottom tab bar and its pages from the product switches, then keeps the bar's selected
 * look, the insert-ad check and a TabSelectedEvent broadcast in step with each page change. A tap
 * goes through selectTab, which moves the pager, and the pager callback does the rest, so every
 * tab change takes the same path. initTabs must fill the tab lists before the tab views and the
 * adapter are built, because both read those lists by index. The screen also shows the splash
 * again after a return from background, needs two back presses to exit, refreshes VIP state after
 * login or payment, and opens the weather tab from the weather notification intent.
 */
package com.jallenia.calendar.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityMainBinding
import com.jallenia.calendar.ui.ToolsTabFragment
import com.jallenia.calendar.ui.almanac.fragment.NewAlmanacFragment
import com.jallenia.calendar.ui.calendar.fragment.CalendarFragment
import com.jallenia.calendar.ui.calendar.fragment.NewCalendarFragment
import com.jallenia.calendar.ui.calendar.fragment.ZyCalendarFragment
import com.jallenia.calendar.ui.constellation.StarConstellationFragment
import com.jallenia.calendar.ui.knowledge.KnowledgeFragment
import com.jallenia.calendar.ui.my.fragment.HcMyFragment
import com.jallenia.calendar.ui.my.fragment.MyFragment
import com.jallenia.calendar.ui.my.fragment.ZyMyFragment
import com.jallenia.calendar.ui.plan.fragment.PlanFragment
import com.jallenia.calendar.ui.psychological.PsychologicalTestingHomeFragment
import com.jallenia.calendar.ui.splash.FrontActivity
import com.jallenia.calendar.ui.weather.fragment.WeatherContainerFragment
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AdCache
import unnamed.AdLoaderHelper
import unnamed.AgreementChain
import unnamed.CommonDialogs
import unnamed.FeatureFlags
import org.greenrobot.eventbus.EventBus
import unnamed.FragmentVisibilityTracker
import unnamed.PayEvent
import unnamed.PrivacyPermissionCallback
import unnamed.PermissionChain
import unnamed.RefreshEvent
import unnamed.PrivacyPermissionHelper
import unnamed.TabSelectedEvent
import unnamed.WeatherReporter

/**
 * Hosts the tabs that the product switches choose (three in the shipped product) in a ViewPager2
 * with swiping turned off. Tab views in tabContainer share their index with tabFragments.
 */
class MainActivity : AdBaseActivity<MainViewModel, ActivityMainBinding>(), PrivacyPermissionCallback {
    /**
     * Only addTab fills tabTitles, tabIcons and tabFragments, so the three lists stay the same
     * length and share indexes.
     */
    private var tabTitles: ArrayList<String> = ArrayList()
    private var tabIcons: ArrayList<Int> = ArrayList()
    private var tabFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Koin creates this lazily on first access and keeps it for the activity.
     */
    private val tabViewModel: TabSwitchInsertAdViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initVar() {
        setHasShownAd(true)
        UserTimeUtil.INSTANCE.setInstallTime()
    }

    /**
     * Time of the last back press in elapsedRealtime milliseconds, 0 until the first press, so the
     * first press only shows the hint.
     */
    private var lastBackPressTime = 0L

    override fun initView() {
        // Passes this activity as the callback, so the result comes back through
        // onPermissionGranted or onPermissionDenied below.
        PrivacyPermissionHelper.check(this, this)
        // Must run before the tab-view loop and the adapter, which both read tabFragments.
        initTabs()
        for (i in tabFragments.indices) {
            mDataBinding.tabContainer.addView(createTabView(i))
        }
        if (tabFragments.isNotEmpty()) {
            //防止Viewpager2销毁 fragment
            mDataBinding.viewPager.offscreenPageLimit = tabFragments.size
        }

        // 设置自定义 Adapter
        mDataBinding.viewPager.adapter = object  : FragmentStateAdapter(this) {
            // Returns the instance held in tabFragments rather than a new one, so onNewIntent can
            // reach the weather fragment through that list.
            override fun createFragment(position: Int): Fragment {
                return tabFragments[position]
            }
            override fun getItemCount(): Int {
                return tabFragments.size
            }
        }

        // 禁用滑动
        mDataBinding.viewPager.isUserInputEnabled = false

        // 添加 ViewPager 页面变化监听
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires for taps through selectTab and for any other setCurrentItem call, so styling,
            // the ad check and the event are handled in one place.
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
                switchTabWithAd(position)

                // 发送Tab切换事件
                EventBus.getDefault().post(TabSelectedEvent(position))
            }
        })
        // 默认选中第一个 Tab
        selectTab(0)
        // Back from the background, the hot-start splash (FrontActivity) shows over the app. The
        // state at creation is skipped, so a cold start straight into this screen is no return.
        lifecycleScope.launch {
            // Lives as long as this collector, which lifecycleScope cancels in onDestroy.
            var inBackground = false
            // A plain lifecycleScope.launch is not paused while the activity is stopped, so the
            // collector still sees the process go to the background.
            ProcessLifecycleOwner.get().lifecycle.currentStateFlow.drop(1).collect {
                // ProcessLifecycleOwner drops to CREATED once no activity is started; for CREATED,
                // STARTED, RESUMED the splash opens once at STARTED, because the flag is already
                // cleared when RESUMED arrives.
                if (it == Lifecycle.State.CREATED) {
                    inBackground = true
                } else if (inBackground && it.isAtLeast(Lifecycle.State.STARTED)) {
                    inBackground = false
                    startActivity(Intent(this@MainActivity, FrontActivity::class.java))
                }
            }
        }
    }

    override fun initDataObserver() {
    }

    override fun regEvent(): Boolean = true

    // 是否深色字体
    override fun isStatusBarDarkFont(): Boolean = false

    override fun loadData() {
        // VIP status is fetched only for a user bound by mobile or WeChat, and checkVipStatus also
        // checks the feature flags.
        if (UserInfoManager.isBindMobile() || UserInfoManager.isBindWeChat()){
            // 判断会员相关状态 获取会员时长
            mViewModel.checkVipStatus()
        }
        WeatherReporter.init()
        WeatherReporter.report()
        WeatherReporter.sync()
    }
    override fun loadInsert() {

    }

    override fun showAgreementDialog(chain: AgreementChain, cancel: Boolean) {
        // The callback passed to showPrivacyDialog records in shared preferences that the
        // agreement was shown, then lets the chain go on.
        CommonDialogs.showPrivacyDialog(getSelf(), true) {
            CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
            chain.proceed {}
        }
    }

    private fun getTabSwitchViewModel() = tabViewModel

    private fun switchTabWithAd(position: Int) {
        // The index is stored before shouldShowInsertAd is asked, so the check sees the newly
        // selected tab.
        getTabSwitchViewModel().setCurrentTabIndex(position)
        if (getTabSwitchViewModel().shouldShowInsertAd(position)) {
            // Once the ad is shown, setTabAdShown is called with false for this position.
            AdLoaderHelper.loadAd(this, onShown = {
                getTabSwitchViewModel().setTabAdShown(position,false)
            })
        }
    }

    private fun updateTabSelection(selectedIndex: Int) {
        // Reads the tabContainer children by the fragment indexes, which depends on initView
        // adding exactly one view per fragment in the same order.
        for (i in tabFragments.indices) {
            val tabView = mDataBinding.tabContainer.getChildAt(i)
            val tabText = tabView.findViewById<TextView>(R.id.tab_title)
            val tabIcon = tabView.findViewById<ImageView>(R.id.tab_icon)

            // Exactly one view ends up selected: with selectedIndex 2 of three tabs, the third is
            // selected and the first two are cleared.
            if (i == selectedIndex) {
                // 选中状态
                tabText.isSelected = true
                tabIcon.isSelected = true
            } else {
                // 非选中状态
                tabText.isSelected = false
                tabIcon.isSelected = false
            }
        }
    }

    private fun createTabView(position: Int): View {
        // attachToRoot is false because initView adds the view to tabContainer itself.
        val tabView = layoutInflater.inflate(R.layout.item_main_tab, mDataBinding.tabContainer, false)

        val icon = tabView.findViewById<ImageView>(R.id.tab_icon)
        val text = tabView.findViewById<TextView>(R.id.tab_title)

        // 设置图标和文字
        icon.setImageDrawable(ContextCompat.getDrawable(this, tabIcons[position]))
        // setTextSize(float) takes sp, so the title is 10sp.
        text.setTextSize(10f)
        text.text = tabTitles[position]

        // 默认第一个是选中状态（背景与文字选中）
        if (position == 0) {
            icon.isSelected = true
            text.isSelected = true
        }

        // The click captures this tab's position, and a tap on the tab already shown does nothing
        // because selectTab returns early.
        tabView.setOnClickListener {
            selectTab(position)
        }

        return tabView
    }

    private fun initTabs() {
        // The product switches (FeatureFlags) choose the tabs: the home and 我的 have
        // alternatives, the other tabs are added in this order. The shipped switches give
        // 万年历, 纪念日, 我的. 天气 comes second, the tab that onNewIntent selects for the weather
        // notification.
        addTab("万年历", R.drawable.ic_tab_calendar, when {
            FeatureFlags.isCalendarHome() -> CalendarFragment()
            FeatureFlags.isNewCalendarHome() -> NewCalendarFragment()
            FeatureFlags.isZyCalendarHome() -> ZyCalendarFragment()
            else -> PerpetualCalendarFragment.newInstance()
        })
        // 天气 sits at index 1 only while this flag is on, and otherwise 纪念日 takes index 1.
        if (FeatureFlags.isWeatherTab()) addTab("天气", R.drawable.ic_tab_weather, WeatherContainerFragment.newInstance())
        addTab("纪念日", R.drawable.ic_tab_memorial, MemorialDayFragment.Companion.newInstance())
        if (FeatureFlags.isAlmanacTab()) addTab("黄历", R.drawable.ic_tab_almanac, NewAlmanacFragment())
        if (FeatureFlags.isToolsTab()) addTab("工具", R.drawable.ic_tab_tools, ToolsTabFragment())
        if (FeatureFlags.isPlanTab()) addTab("计划", R.drawable.ic_tab_plan, PlanFragment())
        if (FeatureFlags.isStarTab()) addTab("星座", R.drawable.ic_tab_star, StarConstellationFragment())
        if (FeatureFlags.isKnowledgeTab()) addTab("知识", R.drawable.ic_tab_knowledge, KnowledgeFragment())
        if (FeatureFlags.isTestsTab()) addTab("测试", R.drawable.ic_tab_tests, PsychologicalTestingHomeFragment())
        // This tab is added last on every path, so tabFragments.lastIndex always points to 我的.
        addTab("我的", R.drawable.ic_tab_mine, when {
            FeatureFlags.isHcMy() -> HcMyFragment()
            FeatureFlags.isZyMy() -> ZyMyFragment()
            else -> MyFragment.newInstance()
        })
    }

    /**
     * Appends to all three lists in one call, keeping them aligned by index.
     */
    private fun addTab(title: String, icon: Int, fragment: Fragment) {
        tabTitles.add(title)
        tabIcons.add(icon)
        tabFragments.add(fragment)
    }

    fun selectTab(position: Int) {
        // Repeated taps on the current tab do nothing, and false switches pages without a scroll
        // animation.
        if (position == mDataBinding.viewPager.currentItem) return
        // 切换到对应的 Fragment
        mDataBinding.viewPager.setCurrentItem(position, false)

        // 更新 Tab 样式
        updateTabSelection(position)
    }

    override fun onBackPressed() {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Presses at 5000 ms and 6500 ms are 1500 ms apart, which is not over 2000, so the second
        // one finishes; a third press at 9000 ms would show the hint again.
        if (elapsedRealtime - lastBackPressTime > 2000L) {
            ToastUtil.showShort("再按一次退出应用")
            lastBackPressTime = elapsedRealtime
        } else {
            finish()
        }
    }

    private var dialog: Dialog? = null
    override fun onDestroy() {
        super.onDestroy()
        // 释放广告缓存
        AdCache.clear()
        dialog?.dismiss()
        dialog = null
    }

    // 权限检查完成的回调
    override fun onPermissionGranted() {
        super.onPermissionGranted()
    }

    override fun onPermissionDenied(chain: PermissionChain) {
        // Denial handling is passed back to the permission chain.
        chain.onDenied()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: RefreshEvent) {
        // 刷新VIP信息
        mViewModel.checkVipStatus()
        // 我的 is the last tab in initTabs, so login always lands there.
        selectTab(tabFragments.lastIndex) // EventBus 回调
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only a listen_weather extra that is true gets past takeIf, while a missing extra reads
        // as false and nothing happens.
        intent?.getBooleanExtra("listen_weather",false)?.takeIf { it }?.let {
            // Only the first WeatherContainerFragment is refreshed, and only once its view model
            // is initialized; the loop stops there either way.
            for (fragment in tabFragments) {
                if (fragment is WeatherContainerFragment) {
                    if (fragment.isViewModelInitialized()) {
                        fragment.refreshWeather() //执行天气刷新
                    }
                    break
                }
            }
             // Selects index 2 when ProjectConfig reports a develop build and index 1 otherwise,
             // with no change if that tab is already current.
             if (ProjectConfig.config.isDevelop){
                selectTab(2)
            }else{
                selectTab(1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PayEvent) {
        // Only a PayEvent of type 3 starts a VIP refresh, posted 500 ms later on the decor view.
        if (event.type == 3 ) window.decorView.postDelayed({ mViewModel.checkVipStatus() }, 500) // EventBus 回调

    }

    override fun onResume() {
        super.onResume()
        FragmentVisibilityTracker.onResume()
    }

    companion object
}
