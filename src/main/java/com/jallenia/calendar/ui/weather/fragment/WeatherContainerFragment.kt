/*
 * Hosts a swipeable set of per-city weather pages and the title bar above them, and keeps the city
 * name, page dots and cached weather in step with the selected page. City data lives in the view
 * model's addressList and selectIndex, and every page in pageAdapter is cast to WeatherFragment
 * and looked up by selectIndex after a size check. Pages are built and rebuilt by LiveData
 * observers (first address, load complete, location added, location requested) and by EventBus
 * events that add, delete or refresh cities. The last AMap fix is kept in lastLocation for later
 * rebuilds, and several steps are deferred with postDelayed instead of running at once.
 */
package com.jallenia.calendar.ui.weather.fragment

import android.Manifest
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.SizeUtil
import com.jallenia.base.util.Utils
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.util.getChannel
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentHomeContainerBinding
import com.jallenia.calendar.service.NotificationService
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.city.activity.AddCityActivity
import com.jallenia.calendar.ui.city.activity.EditCityActivity
import com.jallenia.calendar.ui.weather.adapter.HomeFragmentPageAdapter
import com.jallenia.calendar.ui.weather.viewmodel.WeatherContainerViewModel
import com.jallenia.calendar.ui.weatherdetail.fragment.FeedbackWeatherFragment
import com.jallenia.calendar.ui.web.StubActivity
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AreaChangedEvent
import unnamed.LocationPermissionHelper
import unnamed.FeatureFlags
import unnamed.FragmentVisibilityTracker
import unnamed.ListPopupHelper
import unnamed.TabSelectedEvent
import unnamed.PermissionUtil
import unnamed.PlaceAddEvent
import unnamed.PlaceAddType
import unnamed.RefreshEvent
import unnamed.ScreenshotHelper
import unnamed.Analytics
import unnamed.TotalWeatherEvent
import unnamed.WeatherEvent
import unnamed.WeatherReporter

class WeatherContainerFragment : AdBaseLazyFragment<WeatherContainerViewModel, FragmentHomeContainerBinding>() {

    /** ViewPager2 适配器 */
    private lateinit var pageAdapter: HomeFragmentPageAdapter

    companion object {
        /**
         * Always starts with an empty arguments Bundle.
         */
        fun newInstance() = WeatherContainerFragment().apply {
            arguments = Bundle()
        }
    }


    // 删除城市后，切换页面时延迟更新地址
    private var isRefreshing = false;

    // 传给天气页 reportWeatherView 的标记，回调后置为 false
    private var isAudioStopped=true
    // 最近一次定位结果
    private var lastLocation: AMapLocation? = null

    // 为 true 时数据加载完成后清空并重建页面
    private var isReloading = false

    // 为 false 时切换页面会刷新当前页详情
    private var isPendingRefresh = true


    /**
     * Lets pageSelectEvent skip the refresh on the first TabSelectedEvent for position 2 and
     * refresh on every later one.
     */
    private var isFirstSelect = true

    /**
     * Dismissed in onDestroy when set, as is loadingDialog below.
     */
    private var permissionDialog:Dialog?=null

    private var loadingDialog: Dialog? = null

    /** 初始化 ViewPager2 的滑动监听及标题栏按钮点击 */
    private fun initPageListener() {
        // ① ViewPager2 切换页面时回调
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // On each swipe, selectIndex moves to the new page, the title and dots follow, the
            // page's detail may be refreshed, and the page is asked to report its weather view.
            override fun onPageSelected(position: Int) {

                // pager 不能越界
                if (position > pageAdapter.itemCount - 1) return
                // Returns early when either the adapter or addressList is shorter than position,
                // so selectIndex only ever points at an existing address.
                if (mViewModel.addressList.size - 1 < position) return

                // 更新当前所选城市索引
                mViewModel.selectIndex = position
                val address = mViewModel.addressList[position]
                // 删除城市后延迟更新地址
                if (isRefreshingNow()) {
                    // After a DELETE event has set isRefreshing, the title and dots are updated
                    // 500 ms later instead of at once.
                    mDataBinding.viewPager.postDelayed({ updateAddress(address) }, 500)
                } else {
                    updateAddress(address)
                }
                // Clears isRefreshing, so only the first selection after a delete is deferred.
                // getFlag reads the separate isPendingRefresh flag: loadAllFeed runs only when it
                // is false. ADD sets it true, so the first selection after adding cities skips the
                // refresh, and setPageFlag(false) below makes later swipes refresh again.
                setFlag(false)
                if (!getFlag()) {
                    // 刷新当前页详情
                    loadAllFeed()
                }
                setPageFlag(false)

                if (pageAdapter.getFragments().size > mViewModel.selectIndex) {
                    val homeViewModel = pageAdapter.getFragments()[mViewModel.selectIndex] as WeatherFragment
                    // Once reportWeatherView calls back, isAudioStopped stays false, so only
                    // reports made before that callback get true.
                    homeViewModel.reportWeatherView(isAudioStopped){
                        isAudioStopped = false
                    }
                }
                super.onPageSelected(position)
            }
        })

        // ② 点击标题栏“添加城市”按钮
        mDataBinding.llCity.setOnClickListener { onAddCityClick() }

        // ③ 点击定位按钮
        mDataBinding.ivLocation.setOnClickListener { onLocationClick() }

        // ④ 标题城市区域点击，或隐藏分享按钮
        if (!FeatureFlags.isPlainStyle()) {
            // Title-bar style forwards taps on the title area to llCity's click; other non-plain
            // styles hide the share button, and plain style changes neither.
            if (FeatureFlags.isTitleBarStyle()) {
                val container = mDataBinding.root.findViewById<View>(R.id.ll_city_title)
                container?.setOnClickListener { mDataBinding.llCity.performClick() }
            } else {
                FeatureFlags.hideView(mDataBinding.ivShare)
            }
        }

        // ⑤ 分享与音频播报
        mDataBinding.ivShare.setOnClickListener { v ->
            onShareClick(v)
        }
        // The audio icon toggles playback on the selected page through openEditAudio.
        mDataBinding.ivAudio.setOnClickListener { v->
            onEditClick(v)
        }

        // ⑥ 添加城市
        mDataBinding.ivAddCity.setOnClickListener{ v ->
            onCityClick(v)
        }

    }

    private fun onEditClick(v: View) {
        openEditAudio()
    }

    private fun onCityClick(view: View) {
        startActivity(Intent(activity, AddCityActivity::class.java))
    }

    /** 定位按钮点击，弹出定位提示 */
    private fun onLocationClick() {
        // The helper's prompt comes first; requestLocation runs only from its callback.
        LocationPermissionHelper.requestLocationForActivity(false, adActivity) {
            requestLocation()
        }
    }


    /** “添加城市”按钮点击逻辑 */
    private fun onAddCityClick() {
        // Lite and plain styles leave this button without any action.
        if(FeatureFlags.isLiteStyle()) return
        if(FeatureFlags.isPlainStyle())   return

        Analytics.onEvent("home_add_city")
        // 跳转到城市编辑页
        startActivity(Intent(requireActivity(), EditCityActivity::class.java))
        // Called right after startActivity, so the fade animations apply to that launch.
        requireActivity().overridePendingTransition(android.R.anim.fade_in,  android.R.anim.fade_out)
    }


    /** 启动通知服务 */
    private fun startNotificationService() {
        // Returns without starting anything for that channel value, or when isServiceRunning
        // already reports a match.
        if (getChannel() == "004") return
        if (isServiceRunning()) return
        val intent = Intent(requireContext(), NotificationService::class.java)
        // From Android O the service is started with startForegroundService, which obliges the
        // service to call startForeground shortly after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.startForegroundService(intent)
        } else {
            context?.startService(intent)
        }
    }

    /** 刷新当前页详情 */
    private fun loadAllFeed() {
        // Lite and title-bar styles never refresh; otherwise only the selected page's
        // refreshVipItems runs, and nothing happens if selectIndex is past the last page.
        if (FeatureFlags.isLiteStyle() || FeatureFlags.isTitleBarStyle()) return
        LogUtil.d("zfj", "loadALLFeed")
        if (pageAdapter.getFragments().size > mViewModel.selectIndex) {
            val fragment = pageAdapter.getFragments()[mViewModel.selectIndex] as WeatherFragment
            fragment.refreshVipItems()
        }
    }


    private fun onShareClick(view: View) {
        Analytics.onEvent("home_share")
        if (pageAdapter.getFragments().size > mViewModel.selectIndex) {
            val fragment = pageAdapter.getFragments()[mViewModel.selectIndex] as WeatherFragment
            // The page is scrolled to the top and its audio stopped, then the screenshot and share
            // launch wait 200 ms.
            fragment.scrollToTop()
            fragment.stopAudioTask.run()
            this.view?.postDelayed({
                postWeatherEvent(fragment)
            }, 200)
        }
    }

    /** 地址更新 */
    private fun updateAddress(address: MyAddressBean.ItemAddressBean) {
        // 设置城市名布局参数
        mDataBinding.tvCity.layoutParams = LinearLayout.LayoutParams(-2, -2).apply {
            // Width and height -2 are WRAP_CONTENT; the 4 dp right margin separates the name from
            // the next view.
            rightMargin = SizeUtil.dp2px(4f)
        }
        // Only a positive areaId is shown and saved as the last selected area, the value the
        // loadComplete observer and the REFRESH and ADD events later match against; otherwise a
        // placeholder prompt replaces the name.
        if (address.areaId > 0) {
            mDataBinding.tvCity.text = address.areaName
            WeatherReporter.saveAreaId(address.areaId)
        } else {
            mDataBinding.tvCity.text = "请手动选择城市"
        }
        // 刷新底部指示器
        refreshIndicators()
        // Afterwards any cached weather for this address is replayed as events.
        loadCacheData(address)
    }

    private fun refreshIndicators() {
        // Every dot is rebuilt from scratch on each call, so the dot count always equals the
        // addressList size.
        mDataBinding.llIndicator.removeAllViews()
        val list = mViewModel.addressList
        // 是否显示定位图标
        val needLocationIcon = mViewModel.selectIndex <= list.size - 1 && list[mViewModel.selectIndex].areaId == WeatherReporter.getCurrentAddress().areaId
        for (i in list.indices) {
            // Writes the select flag into each address bean, so the shared addressList itself
            // records which city is selected.
            list[i].select = (mViewModel.selectIndex == i)
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_indicator, null)
            val indicatorView = view.findViewById<ImageView>(R.id.iv_indicator)
            // Each dot is 4 dp square with a 4 dp right gap.
            val width = SizeUtil.dp2px(4f)
            view.layoutParams = LinearLayout.LayoutParams(width, width).apply {
                rightMargin = width
            }
            indicatorView.isSelected = list[i].isSelect()
            mDataBinding.llIndicator.addView(view)
        }
        ViewUtil.showIf(mDataBinding.ivPosition, needLocationIcon)
    }

    /** 截图后打开分享页 */
    private fun postWeatherEvent(fragment: WeatherFragment) {
        // The root layout is captured before ShareActivity is launched, and the page's adapter is
        // notified afterwards.
        ScreenshotHelper.capture(mDataBinding.clRoot)
        // 启动分享 Activity
        val intent = Intent(requireContext(), ShareActivity::class.java)
        requireActivity().startActivity(intent)
        fragment.notifyAdapterChanged()
    }

    private fun loadCacheData(it: MyAddressBean.ItemAddressBean) {

        // Runs in the view model's scope, so the work is tied to the view model's lifetime rather
        // than this fragment's view. The cache key is the areaId as text, e.g. areaId 101 reads
        // key "101".
        mViewModel.viewModelScope.launch {
            val weatherResultCache =
                CacheUtil.getSharedPreferences(it.areaId.toString())

            // An empty or missing cache posts nothing; otherwise the JSON becomes
            // HomeWeatherTotalData and two events follow: the whole data, then its daily list with
            // the forty-day trend.
            if (!TextUtils.isEmpty(weatherResultCache)) {
                val homeWeatherTotalData = Gson().fromJson(
                    weatherResultCache,
                    HomeWeatherTotalData::class.java
                )
                if (homeWeatherTotalData != null) {
                    EventBus.getDefault().post(
                        TotalWeatherEvent(homeWeatherTotalData)
                    )
                    EventBus.getDefault().post(
                        WeatherEvent(homeWeatherTotalData.weatherHomeBean.weatherDailyList, homeWeatherTotalData.fortyDayTrendBean)
                    )
                }
            }

        }
    }

    /** 弹出菜单列表 */
    private fun onPlaceClick(v: View) {
        // The chosen row index is delivered to onPopupSelected.
        ListPopupHelper(v, ::onPopupSelected).show()
    }



    /**
     * Writes isRefreshing, while getFlag and setPageFlag read and write isPendingRefresh instead.
     */
    fun setFlag(isRefresh: Boolean) {
        isRefreshing = isRefresh
    }


   fun getFlag():Boolean{
        return isPendingRefresh
    }

    /**
     * Hands ivAudio to the selected page's toggleWeatherAudio; does nothing when selectIndex is
     * past the last page.
     */
    fun openEditAudio(){
        if (pageAdapter.getFragments().size > mViewModel.selectIndex) {
            val fragment = pageAdapter.getFragments()[mViewModel.selectIndex] as WeatherFragment
            fragment.toggleWeatherAudio(mDataBinding.ivAudio)
        }
    }

    fun isServiceRunning(): Boolean {
        val manager = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Asks for at most 200 running services; a null or empty answer counts as not running.
        val infoList = manager.getRunningServices(200)
        if (infoList == null || infoList.isEmpty()) {
            LogUtil.d("zfj","info.false")
            return false
        }
        LogUtil.d("zfj","info.size:${infoList.size}")
        for (info in infoList) {
            // A match is any running service whose class name is contained in
            // NotificationService's fully qualified name.
            if (NotificationService::class.java.name.contains(info.service.className)) {
                LogUtil.d("zfj","info.true")
                return true
            }
        }
        LogUtil.d("zfj","info.false")
        return false
    }
    override fun getLayoutId() = R.layout.fragment_home_container

    override fun initDataObserver() {
        // 首次获取第一个地址信息
        mViewModel.refreshFirstAddress.observe(this) { isAddressLoaded ->
            if (isAddressLoaded) {
                val dataList = mViewModel.addressList
                // With no addresses the empty view is shown and no page is created.
                if (dataList.isEmpty()) {
                    mDataBinding.llEmpty.visibility = View.VISIBLE
                    return@observe
                }
                // Only the first address gets a page here; the title, dots and first weather
                // report are delayed by 500 ms.
                val homeViewModel = WeatherFragment.newInstance(dataList[0])
                pageAdapter.addFragment(homeViewModel)

                startNotificationService()
                mDataBinding.llIndicator.postDelayed({
                    updateAddress(dataList[0])
                    homeViewModel.reportWeatherView(isAudioStopped){
                        isAudioStopped = false
                    }
                }, 500)
            }
        }
        // 天气数据加载完成回调
        mViewModel.loadComplete.observe(this) { flag ->
            if (flag) {
                // isReloading comes from refreshWeather: the adapter is emptied and set on the
                // pager again before the new pages are added.
                if(isReloading){
                    pageAdapter.clear()
                    // 重新加载界面
                    mDataBinding.viewPager.adapter = pageAdapter
                }
                isReloading = false
                // 重新获取数据
                val dataList = mViewModel.addressList
                if (dataList.isEmpty()) {
                    mDataBinding.llEmpty.visibility = View.VISIBLE
                    return@observe
                }
                val createFragment = mViewModel.createFragment()
                mDataBinding.llEmpty.visibility = View.GONE
                pageAdapter.setFragments(createFragment)
                //获取最后一次选择的城市，匹配到就跳到那个位置
                val lastAreaId = WeatherReporter.getAreaId()
                // Index 0 is skipped, so a match at 0 or no match falls through to showing the
                // first address. A match at i > 0 moves the pager and returns, leaving the title
                // and report to onPageSelected; e.g. lastAreaId equal to dataList[2].areaId jumps
                // to page 2.
                for (i in dataList.indices) {
                    if (i==0){
                        continue
                    }
                    if (lastAreaId==dataList[i].areaId){
                        mDataBinding.viewPager.setCurrentItem(i)
                        return@observe
                    }
                }
                mDataBinding.llIndicator.postDelayed({ updateAddressFirst(dataList) }, 500)

                if (pageAdapter.getFragments().size > mViewModel.selectIndex) {
                    val homeViewModel = pageAdapter.getFragments()[mViewModel.selectIndex] as WeatherFragment
                    homeViewModel.reportWeatherView(isAudioStopped){
                        isAudioStopped = false
                    }
                }
            }
        }
        //添加一个定位的城市
        mViewModel.addAmapLocation.observe(this) { flag ->
            if (flag) {
                // An empty address list ignores the flag entirely.
                if(mViewModel.addressList.isEmpty()){
                    return@observe
                }
                startNotificationService()
                val addressList = mViewModel.addressList
                val size = pageAdapter.getFragments().size
                // With fewer pages than addresses, a page for addressList[0] is inserted at the
                // front; otherwise the existing first page and the title are pointed at
                // addressList[0].
                if (size<addressList.size){
                    pageAdapter.insertFragment(WeatherFragment.newInstance(addressList[0]), 0)
                }else{
                    // tab集合不为空
                    if (pageAdapter.getFragments().size > 0) {
                        val fragment = (pageAdapter.getFragments()[0] as WeatherFragment)
                        fragment.updateAddress(addressList[0])
                        updateAddress(addressList[0])
                    }
                }
                // Always returns to page 0 after 300 ms, whichever branch ran.
                mDataBinding.viewPager.postDelayed({
                    mDataBinding.viewPager.setCurrentItem(0)
                }, 300)
            }
        }

        //请求定位
        mViewModel.requestLocation.observe(this){ flag->
            if(flag){
                if(mViewModel.addressList.isEmpty()){
                    return@observe
                }
                startNotificationService()

                // The title follows the new location only when page 0 is the selected page.
                if (mViewModel.selectIndex == 0) {
                    updateAddress(mViewModel.addressList[0])
                }

                mDataBinding.llEmpty.visibility = View.GONE

                // With no pages yet, one is inserted for addressList[0] and the title refreshed
                // after 500 ms.
                if (pageAdapter.getFragments().size == 0) {
                    val homeViewModel = WeatherFragment.newInstance(mViewModel.addressList[0])
                    pageAdapter.insertFragment(homeViewModel,0)
                    mDataBinding.viewPager.postDelayed({ refreshFirstItem() }, 500)
                    return@observe
                }

                val fragment = (pageAdapter.getFragments()[0] as WeatherFragment)

                val address = fragment.getAddress()

                // When page 0 already holds a location address it is updated in place instead of
                // gaining another page.
                if (address!=null&&address.isLocation){
                    fragment.updateAddress(mViewModel.addressList[0])
                    return@observe
                }

                //第一页不是定位城市时，插入定位城市页
                if (!FeatureFlags.isCompactStyle() && !FeatureFlags.isIconStyle()){
                    pageAdapter.insertFragment(WeatherFragment.newInstance(mViewModel.addressList[0]),0)
                    mDataBinding.viewPager.postDelayed({ refreshFirstItem() }, 500)
                }
            }
        }
    }

    private fun updateAddressFirst(dataList: MutableList<MyAddressBean.ItemAddressBean>){
        updateAddress(dataList[0])
    }

    private fun refreshFirstItem() {
        updateAddress(mViewModel.addressList[0])
    }

    override fun initView() {
        // 设置状态栏
        if (!FeatureFlags.isLiteStyle()) {
            // Title-bar style sizes a spacer view to the status bar height; other non-lite styles
            // let ImmersionBar size viewStatusBar.
            if (FeatureFlags.isTitleBarStyle()) {
                val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
                val statusBarSpace = mDataBinding.root.findViewById<View>(R.id.status_bar_space)
                statusBarSpace?.run {
                    val params = layoutParams
                    params.height = statusBarHeight
                    layoutParams = params
                }
            } else {
                ImmersionBar.with(this)
                    .statusBarView(mDataBinding.viewStatusBar)
                    .init()
            }
        }
        // 初始化适配器并设置给 ViewPager2
        val fragmentManager = childFragmentManager
        // The adapter gets its own LifecycleRegistry set to RESUMED instead of this fragment's
        // lifecycle, and nothing here moves it to another state.
        val lifecycle = LifecycleRegistry(this).apply {
            currentState = Lifecycle.State.RESUMED
        }
        pageAdapter = HomeFragmentPageAdapter(fragmentManager, lifecycle,  ArrayList())
        // ViewPager2 keeps up to 9 pages on each side of the current one attached.
        mDataBinding.viewPager.offscreenPageLimit = 9
        mDataBinding.viewPager.adapter = pageAdapter

        // 设置状态栏占位高度
        if (!FeatureFlags.isLiteStyle()) {
            // viewTopSpace also takes the status bar height in every style except lite.
            val statusHeight = ImmersionBar.getStatusBarHeight(requireActivity())
            mDataBinding.viewTopSpace.layoutParams =
                mDataBinding.viewTopSpace.layoutParams.apply { height = statusHeight }
        }

        // 初始化监听
        initPageListener()

        /** 音频/分享按钮图标 */
        if (FeatureFlags.isIconStyle()) {
            mDataBinding.ivAudio.setImageResource(R.mipmap.ic_audio)
            mDataBinding.ivShare.setImageResource(R.mipmap.ic_share)
        }

        // 点击菜单弹出城市管理/反馈列表
        if (FeatureFlags.isLiteStyle()) {
            // Only lite style wires the menu area, which opens the city-edit and feedback popup.
            val container = mDataBinding.root.findViewById<View>(R.id.ll_menu)
            container?.apply {
                setOnClickListener { onPlaceClick(it) }
            }
        }
    }

    /**
     * No saved cities and no current address name leads to the permission prompt and then an AMap
     * fix; otherwise the notification service starts, except in lite and plain styles.
     */
    override fun lazyLoadData() {
        mViewModel.init()
        val list = WeatherReporter.getAddressList()
        val address = WeatherReporter.getCurrentAddress()
        if (list.isEmpty() && address.areaName.isEmpty()) {
            // 没有城市时弹窗，同意后开始定位
            LocationPermissionHelper.requestLocationForFragment(false,this) {
                requestAMapLocation()
            }
        } else {
            // 启动通知服务
            if (!FeatureFlags.isLiteStyle()&&!FeatureFlags.isPlainStyle()) startNotificationService()
        }
    }


    private fun requestLocation() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // Without fine location permission nothing happens. With it, lastLocation is reused when
        // present and sent without an adCode; otherwise a fresh lookup runs.
        if (PermissionUtil.isGranted(Utils.getApp(), permission)) {
            val loc = lastLocation
            if (loc == null) {
                requestAMapLocation()
            } else {
                mViewModel.requestLocation(
                    loc.longitude.toString(),
                    loc.latitude.toString(),
                    loc.aoiName,
                )
            }
        }
    }

    /**
     * 开始高德定位
     */
    private fun requestAMapLocation() {
        Analytics.onEvent("permission_location_agree")
        WeatherReporter.locate(requireContext().applicationContext) {
            // A non-zero errorCode is a failed fix and opens the settings dialog. Success stores
            // the fix in lastLocation, later reused by requestLocation, PlaceAddEvent and DELETE,
            // and sends coordinates, AOI name and adCode to the view model.
            if (it.errorCode != 0) {
                // 定位失败
                LocationPermissionHelper.showSettingsDialog(1,false,adActivity) {}
            }  else {
                //定位成功
                lastLocation = it
                mViewModel.requestLocation(
                    it.longitude.toString(),
                    it.latitude.toString(),
                    it.aoiName,
                    it.adCode.toInt()
                )
            }
        }
    }

    /**
     * 菜单项选择回调：0 城市编辑，1 天气反馈
     */
    private fun onPopupSelected(position: Int) {
        // Any position other than 0 or 1 is ignored.
        if (position == 0) {
            val intent = Intent(requireActivity(), EditCityActivity::class.java)
            adActivity.startActivity(intent)
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else if (position == 1) {
            StubActivity.start(requireContext(), FeedbackWeatherFragment::class.java.name, true, true) {
                // The feedback page receives the current title text under the key "city".
                it.putString("city", mDataBinding.tvCity.text.toString())
            }
        }
    }

    /**
     * 切换到指定页面
     */
    private fun selectPage(position: Int) {
        mDataBinding.viewPager.currentItem = position
    }

    /**
     * 设置切换页面时是否跳过刷新
     */
    fun setPageFlag(refresh: Boolean) {
        isPendingRefresh = refresh
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the shared loading dialog as well as this fragment's own dialogs.
        LoadingUtils.closeDialog()
        permissionDialog?.dismiss()
        loadingDialog?.dismiss()
    }

    /**
     * Back from the weather notification (and after a RefreshEvent): the city list and its
     * weather are loaded again, and the pages rebuilt from it.
     */
    fun refreshWeather() {
        // Clearing the list and setting isReloading makes the next loadComplete empty the pager
        // and rebuild it from the reloaded list, starting at page 0.
        mViewModel.addressList.clear()
        // 设置当前位置
        mViewModel.selectIndex =0
        // 标记需要重建页面
        isReloading=true
        // 再次加载数据
        mViewModel.reload()
    }

    // 接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshEvent) {
        //清空已经缓存的数据
        WeatherReporter.saveCityCache("")
        // The city cache is overwritten with an empty string before the reload starts.
        refreshWeather()
    }

    // 当前城市天气加载事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadWeatherEvent(event: AreaChangedEvent) {
        // Reacts only when the selected page's address matches the event's areaId; events for
        // other areas are ignored.
        if (pageAdapter.getFragments().size > mViewModel.selectIndex) {
            val homeViewModel = pageAdapter.getFragments()[mViewModel.selectIndex] as WeatherFragment?
            if (homeViewModel != null) {
                val address = homeViewModel.getAddress()
                if (address!=null&&address.areaId== event.areaId) {
                    loadCacheData(address)
                    homeViewModel.reportWeatherView(isAudioStopped){
                        isAudioStopped = false
                    }
                }
            }
        }
    }

    /**
     * Lite style gets light status bar text, plain and title-bar styles dark text, and other
     * styles leave it unchanged.
     */
    override fun onResume() {
        super.onResume()
        FragmentVisibilityTracker.track()
        // 重置状态栏样式
        if (FeatureFlags.isLiteStyle()) {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        } else if (FeatureFlags.isPlainStyle()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }else if (FeatureFlags.isTitleBarStyle()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
    }


    /**
     * 选中位置为 2 时，非首次选中则刷新当前页详情
     */
    @Subscribe
    fun pageSelectEvent(event: TabSelectedEvent) {
        // Without a threadMode, EventBus delivers this on the posting thread. Only position 2
        // counts: the first such event just clears isFirstSelect, and later ones refresh the
        // detail.
        if (event.position == 2) {
            if (!isFirstSelect) {
                loadAllFeed()
            }
            isFirstSelect = false
        }
    }

    fun isRefreshingNow():Boolean{
        return isRefreshing
    }

    override fun regEvent(): Boolean =true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PlaceAddEvent) {
        // 带定位信息时添加定位城市
        event.aMapLocation?.run {
            // An event carrying a location takes priority: the fix is stored, a DELETE_AND_ADD
            // rebuild runs if requested, the location city is added, and the when block below is
            // skipped.
            lastLocation= this

            // Same list rebuild as the DELETE_AND_ADD case below, done before the location city is
            // added.
            if(event.status==PlaceAddType.DELETE_AND_ADD){
                val list=WeatherReporter.getAddressList()
                val address=WeatherReporter.getCurrentAddress()

                if (!address.areaName.isNullOrEmpty()) {
                    list.add(address)
                }

                mViewModel.addressList=list
                mViewModel.selectIndex=0
                pageAdapter.clear()
                mDataBinding.viewPager.adapter = pageAdapter
                val homeViewModels = mViewModel.createFragment()
                pageAdapter.setFragments(homeViewModels)
            }
            // 添加定位城市
            mViewModel.addAmapLocation(
                longitude.toString(),
                latitude.toString(),
                aoiName,
                )
            mDataBinding.llEmpty.visibility = View.GONE
            return
        }
        val type= event.status
        LogUtil.d("zfj","event:${event.status}")

        mDataBinding.llEmpty.visibility = View.GONE

        when(type){
            PlaceAddType.REFRESH->{
                // setCurrentItem is called for every match, so when several cities share
                // lastAreaId the last one wins.
                val lastAreaId = WeatherReporter.getAreaId()
                //获取最后一次选择的城市，匹配到就跳到那个位置
                for (i in mViewModel.addressList.indices) {
                    if (lastAreaId==mViewModel.addressList[i].areaId){
                        mDataBinding.viewPager.setCurrentItem(i)
                    }
                }
            }

            PlaceAddType.ADD -> {
                // Makes the next page selection skip loadAllFeed.
                isPendingRefresh = true

                var isInclude=false
                val addressList=WeatherReporter.getAddressList()
                val address=WeatherReporter.getCurrentAddress()
                // 查询是否包含已定位的对象
                for (addr in addressList) {
                    // The current address goes to the front only if no saved city shares its
                    // areaId and that areaId is non-zero.
                    if(addr.areaId==address.areaId){
                        isInclude=true
                    }
                }
                // 将定位的信息追加到城市列表中
                if(!isInclude&&address.areaId!=0){
                    addressList.add(0,address)
                }

                // An empty list returns before the view model or the pages are touched.
                if (addressList.isEmpty()) {
                    return
                }
                // 更新ViewModel中的数据
                val lastAreaId = WeatherReporter.getAreaId()
                mViewModel.addressList=addressList
                // 查找选择想要的位置
                var selectedIndex=-1
                // Takes the first index with the last saved areaId; e.g. saved 5 in areas [3, 5,
                // 7] gives 1, selected 500 ms after the pages are set. No match leaves the pager
                // where it is.
                for (i in addressList.indices) {
                    if(addressList[i].areaId==lastAreaId){
                        selectedIndex=i
                        break
                    }
                }
                pageAdapter.setFragments(mViewModel.createFragment())

                if(selectedIndex>=0){
                    mDataBinding.viewPager.postDelayed({
                       selectPage(selectedIndex)
                    }, 500)
                }
            }
            PlaceAddType.DELETE_AND_ADD -> {
                // 删除后重新添加所有城市
                LogUtil.d("zfj", "DELETE_AND_ADD")
                val list=WeatherReporter.getAddressList()
                val address=WeatherReporter.getCurrentAddress()

                // Unlike ADD, the current address is appended at the end, and selection resets to
                // 0 with a full adapter clear and reattach.
                if (!address.areaName.isNullOrEmpty()) {
                    list.add(address)
                }

                mViewModel.addressList=list
                mViewModel.selectIndex=0
                pageAdapter.clear()
                mDataBinding.viewPager.adapter = pageAdapter
                val homeViewModels = mViewModel.createFragment()
                pageAdapter.setFragments(homeViewModels)
            }
            PlaceAddType.DELETE -> {
                LogUtil.d("zfj", "DELETE")
                // 删除城市的情况，直接从fragments集合中找出即可
                val ids = event.idList
                // A null or empty id list removes nothing and leaves isRefreshing unchanged.
                if (ids.isNullOrEmpty()) {
                    return
                }
                isRefreshing = true
                // 当前集合
                val fragments = pageAdapter.getFragments()
                val homeViewModels = arrayListOf<Fragment>()
                // Every page is checked against every id; a match is queued for removal and its
                // address removed from the view model.
                fragments.forEach {
                    ids.forEach { id ->
                        val intId = id.toInt()
                        it as WeatherFragment
                        if (it.getAddress() != null &&it.getAddress()!!.areaId == intId) {
                            homeViewModels.add(it)
                            mViewModel.removeAddress(it.getAddress()!!)
                        }
                    }
                }
                // selectIndex shifts down by the removed pages that sat before it, then is capped
                // at the last remaining address. E.g. selectIndex 3 over pages [A, B, C, D, E]
                // with B and D deleted: one removal before it gives 2, and three addresses cap it
                // at 2. Deleting everything gives -1, raised to 0 below.
                val removedBefore = homeViewModels.count { fragments.indexOf(it) in 0 until mViewModel.selectIndex }
                mViewModel.selectIndex= minOf(mViewModel.selectIndex-removedBefore, mViewModel.addressList.size-1)
                if(mViewModel.selectIndex<0){
                    mViewModel.selectIndex=0
                }
                // 移除界面
                pageAdapter.removeFragments(homeViewModels)
                // 检测集合是否已经全部被删除
                if(pageAdapter.getFragments().size==0){
                    // With every page gone, refreshFirstAddress is set to false and the view then
                    // depends on whether a fix is known.
                    mViewModel.refreshFirstAddress.value=false
                    // 已删除所有城市：有定位信息时添加定位城市

                    if(lastLocation!=null){
                        // A known last fix re-adds the location city; without one the adapter is
                        // cleared and the empty view shown.
                        LogUtil.d("zfj", "删除了所有，添加定位地址")
                        mViewModel.addLocationWhenNoAddress(
                            lastLocation?.longitude.toString(),
                            lastLocation?.latitude.toString(),
                            lastLocation!!.aoiName
                        )
                    }else{
                        pageAdapter.clear()
                        mDataBinding.llEmpty.visibility = View.VISIBLE
                    }

                }

            }
        }
    }
}
