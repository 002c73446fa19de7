/*
 * Runs a city selection screen with three place grids (hot, all and search results) and a one-tap
 * locate button. Taps go to AddCityViewModel's select methods, and its LiveData answers in one of
 * three ways: it opens SecondaryCityActivity, refills an adapter, or calls navigateAfterLocation,
 * which posts PlaceAddEvent, opens the next screen and finishes. Locating checks the location
 * service first, then the fine-location permission, and asks for it when missing. A refusal ends
 * in showLocationFeedDialog with type 1, 2 or 3. The permissionRequested flag lets onResume
 * re-check once the user comes back from a settings page. initVar must fill the intent-backed
 * fields before initView and loadData read them.
 */
package com.jallenia.calendar.ui.city.activity

import android.app.Dialog
import android.content.Intent
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer

import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.extension.toColor
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityAddCityBinding
import com.jallenia.calendar.ui.city.adapter.SelectHotPlaceAdapter
import com.jallenia.calendar.ui.city.viewmodel.AddCityViewModel
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.weather.activity.WeatherActivity
import com.jallenia.calendar.view.decoration.GridDividerItemDecoration
import com.jallenia.calendar.view.decoration.GridSpacingItemDecoration
import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe as AppEventSubscribe
import unnamed.DisplayMetricsHelper
import unnamed.Analytics
import unnamed.FeatureFlags
import unnamed.FinishEvent
import unnamed.CommonDialogs
import unnamed.PermissionTipsHelper
import unnamed.PermissionUtil
import unnamed.PlaceAddEvent
import unnamed.PlaceAddType
import unnamed.WeatherReporter

/**
 * 城市选择页面
 */
class AddCityActivity : AdBaseActivity<AddCityViewModel, ActivityAddCityBinding>() {

    companion object

    /**
     * Read from the intent. When it is null or empty, the add event is ADD, otherwise
     * DELETE_AND_ADD. It is also passed on unchanged to SecondaryCityActivity.
     */
    private var deleteIdList: ArrayList<Int>? = null
    /**
     * Current saved places from the intent. They go to the view model only when the list is
     * non-empty, and are forwarded with a selected place.
     */
    private var listBean: java.util.ArrayList<MyAddressBean.ItemAddressBean>? = null
    /**
     * All three adapters are created in initRecyclerViews. They must exist before any place
     * LiveData emits or a listener is attached, because observers and listeners use them without
     * checks.
     */
    private lateinit var mHotPlaceAdapter: SelectHotPlaceAdapter
    private lateinit var mSearchPlaceAdapter: SelectHotPlaceAdapter
    private lateinit var mPlaceAdapter: SelectHotPlaceAdapter
    /**
     * An areaId above 0 counts as an already located area. Its name is shown, it is turned into a
     * place, and the locate button then does nothing.
     */
    private var positionBean: MyAddressBean.ItemAddressBean? = null
    private var isEditCity = false
    /**
     * Set to true only just before sending the user to the GPS or app settings. onResume acts on
     * it once and then clears it.
     */
    private var permissionRequested = false
    /**
     * Only one feedback dialog is kept. The previous one is dismissed before a new one is shown,
     * and any open one is dismissed in onDestroy.
     */
    private var locationDialog: Dialog? = null

    override fun getLayoutId(): Int = R.layout.activity_add_city

    override fun initDataObserver() {
        mViewModel.mShowLoading.observe(this, Observer {
            // takeIf passes only true, so false or null never closes the loading dialog here.
            // Closing happens on locationSuccess, on a failed location or in onDestroy.
            it?.takeIf {it}?.let {
                LoadingUtils.showLoadingDialog(this)
            }
        })
        mViewModel.mAddSuccess.observe(this, Observer {
            // Comparing with true handles a nullable Boolean, so both false and null give the
            // duplicate toast.
            if (true == it){
                navigateAfterLocation(null)
            }else{
                ToastUtil.showShort("无法重复添加")
            }
        })
        //选择城市并跳转
        mViewModel.mSinglePlaceData.observe(this, Observer {
            // The chosen place goes out together with listBean and deleteIdList, so the next
            // screen gets the same add or replace context.
            val intent = Intent(this, SecondaryCityActivity::class.java)
            intent.putExtra("place", it)
            intent.putExtra("listBean", listBean)
            intent.putExtra("deleteIdList", deleteIdList)
            startActivity(intent)
        })
        //热门城市赋值
        mViewModel.mHotPlaceData.observe(this, Observer {
            // setNewInstance replaces the adapter's whole list with the emitted one rather than
            // appending.
            mHotPlaceAdapter.setNewInstance(it)
        })
        //搜索结果赋值
        mViewModel.mSearchPlaceData.observe(this, Observer {
            mSearchPlaceAdapter.setNewInstance(it)
        })
        //所有的地点进行赋值
        mViewModel.mPlaceData.observe(this, Observer {
            mPlaceAdapter.setNewInstance(it)

        })

        // 地址定位成功 -> 关闭 loading 并跳转
        mViewModel.locationSuccess.observe(this) {
            // The loading dialog is closed first, then navigation runs with no location object, so
            // the event carries null.
            LoadingUtils.closeDialog()
            navigateAfterLocation(null)
        }
    }

    override fun initVar() {
        // A missing extra leaves the field null, which later selects PlaceAddType.ADD.
        deleteIdList = intent.getSerializableExtra("deleteIdList")?.let { it } as ArrayList<Int>?
        LogUtil.d("hmt","deleteIdList:${deleteIdList?.size}")
        intent.getSerializableExtra("listBean")?.let {
            listBean = it as java.util.ArrayList<MyAddressBean.ItemAddressBean>
        }
        intent.getSerializableExtra("positionBean")?.let {
            positionBean = it as MyAddressBean.ItemAddressBean
        }
        isEditCity = intent.getBooleanExtra("isEditCity", false)
    }

    override fun initView() {
        if (FeatureFlags.isTablet()) {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        } else {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
                .titleBar(findViewById<View>(R.id.title_bar)).init()
        }

        findViewById<TextView>(R.id.tv_title).text = "添加城市"
        positionBean?.let {
            // Only a positive areaId replaces the current city text. Otherwise the layout's own
            // text stays.
            if (it.areaId > 0) {
                mDataBinding.tvCurrentCity.text = it.areaName
            }
        }
        // Adapters must exist before initListeners attaches their click listeners, so this order
        // matters.
        initRecyclerViews()
        initListeners()
    }

    override fun loadData() {
        listBean?.let {
            if (it.isNotEmpty())
                // An empty list is never sent, so the view model keeps its own current place in
                // that case.
                mViewModel.setCurrentPlace(it)
        }
        positionBean?.let{
            if (it.areaId > 0)
                mViewModel.addressToPlace(it)
        }
        // The full list is always requested, even when a position was converted above.
        mViewModel.getAllPlace()
    }

    override fun onBackPressed() {
        // Back simply closes the screen without posting any event, the same as the back icon.
        finish()
    }

    /**
     * 统一跳转：进入 MainActivity 或 WeatherActivity，并关闭 AddCityActivity。
     * 若传入 [location] 则一并传递给目标页面。
     */
    private fun navigateAfterLocation(location: AMapLocation? = null) {
        val intent = when {
            // The weather feature flag picks the target. Both targets get the same optional
            // location extra.
            FeatureFlags.isWeatherEnabled() -> Intent(this, WeatherActivity::class.java)
            else -> Intent(this, MainActivity::class.java)
        }
        if (location != null) {
            intent.putExtra("amap_location", location)
        }
        // Example: deleteIdList null or [] gives ADD, and [3, 7] gives DELETE_AND_ADD.
        val type = if (deleteIdList == null || deleteIdList!!.isEmpty()){
            PlaceAddType.ADD
        }else{
            PlaceAddType.DELETE_AND_ADD
        }
        LogUtil.d("hmt","deleteIdList:${deleteIdList?.size}")
        // The event is posted before the new screen starts. Its location is null when this is
        // called from the view model observers.
        EventBus.getDefault().post(PlaceAddEvent(location, 0, type, null))
        startActivity(intent)
        LogUtil.d("hmt","finish3")
        // Finishing here removes this screen from the back stack, so Back from the target does not
        // return to it.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the feedback dialog and the shared loading dialog are closed so neither outlives
        // this activity.
        locationDialog?.dismiss()
        LoadingUtils.closeDialog()
    }

    private fun initRecyclerViews() {
        mHotPlaceAdapter = SelectHotPlaceAdapter(mutableListOf())
        mSearchPlaceAdapter = SelectHotPlaceAdapter(mutableListOf())
        mPlaceAdapter = SelectHotPlaceAdapter(mutableListOf())

        // Hot and search grids use 3 columns on tablets and foldables and 4 otherwise. The
        // all-places grid uses 3 only on foldables.
        mDataBinding.rvHotPlace.layoutManager = androidx.recyclerview.widget.GridLayoutManager(
            this,
            if (FeatureFlags.isTablet() || FeatureFlags.isFoldable()) 3 else 4
        )
        mDataBinding.rvSearchPlace.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(
                this,
                if (FeatureFlags.isTablet() || FeatureFlags.isFoldable()) 3 else 4
            )
        mDataBinding.rvPlace.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(
                this,
                if (FeatureFlags.isFoldable()) 3 else 4
            )
        // spanCount follows the all-places rule, so it matches the hot and search grids only off
        // tablets. On a tablet, those grids get dividers instead of the spacing decoration.
        val spanCount = if (FeatureFlags.isFoldable()) 3 else 4
        val spacing =
            resources.getDimensionPixelSize(R.dimen.city_item_spacing)
        if (FeatureFlags.isTablet()) {
            // 1dp horizontal and vertical dividers in white at 0x33 alpha.
            mDataBinding.rvHotPlace.addItemDecoration(
                GridDividerItemDecoration(
                    DisplayMetricsHelper.dp2px(1),
                    DisplayMetricsHelper.dp2px(1),
                    "#33FFFFFF".toColor()
                )
            )
            mDataBinding.rvSearchPlace.addItemDecoration(
                GridDividerItemDecoration(
                    DisplayMetricsHelper.dp2px(1),
                    DisplayMetricsHelper.dp2px(1),
                    "#33FFFFFF".toColor()
                )
            )
        } else {
            mDataBinding.rvHotPlace.addItemDecoration(
                GridSpacingItemDecoration(spanCount, spacing)
            )
            mDataBinding.rvSearchPlace.addItemDecoration(
                GridSpacingItemDecoration(spanCount, spacing)
            )
        }
        // The all-places grid always uses spacing, whose spanCount matches its own column count.
        mDataBinding.rvPlace.addItemDecoration(
            GridSpacingItemDecoration(spanCount, spacing)
        )
        mDataBinding.rvHotPlace.adapter = mHotPlaceAdapter
        mDataBinding.rvSearchPlace.adapter = mSearchPlaceAdapter
        mDataBinding.rvPlace.adapter = mPlaceAdapter
    }

    private fun initListeners() {
        // 返回
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // 一键定位
        mDataBinding.tvLocate.setOnClickListener {
            // With a valid located position already present, the button returns without logging or
            // locating.
            positionBean?.let {
                if (it.areaId > 0) {
                    return@setOnClickListener
                }
            }
            // Location services off means the type 1 dialog, which leads to the GPS settings.
            if (!LocationUtil.isLocationEnabled()) {
                showLocationFeedDialog(1)
                return@setOnClickListener
            }

            // 已授权 -> 直接使用高德定位；未授权 -> 先申请定位权限，在回调中处理授权/拒绝。
            Analytics.onEvent("permission_manual_choose_location")
            // Only fine location is checked. A grant leads straight to locating, otherwise the
            // permission flow starts.
            if (PermissionUtil.isGranted(
                    applicationContext,
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            ) {
                requestAMapLocation()
            } else {
                requestLocationPermission()
            }
        }
        // 搜索输入监听
        mDataBinding.etPlace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Empty text restores the hot and all sections and reloads every place. Any text hides
            // them and shows only search results.
            override fun afterTextChanged(s: android.text.Editable?) {
                val inputText = s.toString()
                if (inputText.isEmpty()) {
                    // 搜索框清空显示所有的城市
                    mViewModel.getAllPlace()
                    mDataBinding.hotPlaceHeader.visibility = View.VISIBLE
                    mDataBinding.allPlaceHeader.visibility = View.VISIBLE
                    mDataBinding.rvPlace.visibility = View.VISIBLE
                    mDataBinding.rvHotPlace.visibility = View.VISIBLE
                    mDataBinding.searchPlaceHeader.visibility = View.GONE
                    mDataBinding.rvSearchPlace.visibility = View.GONE
                } else {
                    // 搜索框有内容时显示搜索结果
                    mViewModel.findPlaceByName(inputText)
                    mDataBinding.hotPlaceHeader.visibility = View.GONE
                    mDataBinding.allPlaceHeader.visibility = View.GONE
                    mDataBinding.rvPlace.visibility = View.GONE
                    mDataBinding.rvHotPlace.visibility = View.GONE
                    mDataBinding.searchPlaceHeader.visibility = View.VISIBLE
                    mDataBinding.rvSearchPlace.visibility = View.VISIBLE
                }
            }
        })

        // 热门城市点击事件：点"定位"格子直接走定位前置流程。
        mHotPlaceAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            Analytics.onEvent("permission_manual_choose_city")
            // An item whose id is -1 is the locate cell. It runs the same checks as the locate
            // button but skips the positionBean guard.
            if (mHotPlaceAdapter.data[position].id == -1) {
                if (!LocationUtil.isLocationEnabled()) {
                    showLocationFeedDialog(1)
                    return@setOnItemClickListener
                }
                Analytics.onEvent("permission_manual_choose_location")
                if (PermissionUtil.isGranted(
                        applicationContext,
                        "android.permission.ACCESS_FINE_LOCATION"
                    )
                ) {
                    requestAMapLocation()
                } else {
                    requestLocationPermission()
                }
            } else {
                // Other cells are selected by index in the view model's hot list.
                mViewModel.selectHotPlace(position)
            }
        }

        // 搜索结果点击事件
        mSearchPlaceAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            Analytics.onEvent("permission_manual_choose_city")
            // The position indexes the view model's search results, which match what this adapter
            // shows.
            mViewModel.selectSearchPlace(position)
        }

        // 所有城市列表点击事件
        mPlaceAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            Analytics.onEvent("permission_manual_choose_city")
            // The position indexes the view model's full place list.
            mViewModel.selectCityPlace(position)
        }
    }

    override fun regEvent(): Boolean = true

    /**
     * Any FinishEvent closes this page on the main thread.
     */
    @AppEventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishEvent) {
        LogUtil.d("hmt","finish4")
        finish()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. Example: coming back from GPS settings with location still
        // off shows the type 1 dialog again and skips the flag check.
        if (!LocationUtil.isLocationEnabled()) {
            showLocationFeedDialog(1)
            return
        }
        // After a settings trip, a grant starts locating. A plain denial, where the rationale is
        // true, asks again. A permanent denial does nothing. The flag is cleared in every case.
        if (permissionRequested) {
            if (PermissionUtil.isGranted(applicationContext, "android.permission.ACCESS_FINE_LOCATION")) {
                LogUtil.d("hmt","requestAMapLocation3")
                requestAMapLocation()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            ) {
                requestLocationPermission()
            }
            permissionRequested = false
        }
    }

    /**
     * 启动高德定位。
     */
    private fun requestAMapLocation() {
        Analytics.onEvent("permission_location_agree")
        // The loading dialog stays up on success until the activity is destroyed, since navigation
        // finishes this screen.
        LoadingUtils.showLoadingDialog(this, "定位中")
        WeatherReporter.requestLocation(applicationContext) { amapLocation ->
            if (amapLocation.errorCode != AMapLocation.LOCATION_SUCCESS) {
                LoadingUtils.closeDialog()
                showLocationFeedDialog(1)
                return@requestLocation
            }
            // The locating state is cleared only on success, right before navigating with the
            // location.
            WeatherReporter.setLocating(false)
            navigateAfterLocation(amapLocation)
        }
    }

    /**
     * 申请定位权限：
     * - 申请前先显示权限说明弹窗
     * - 结果返回后关闭说明弹窗，并按授权/拒绝分别处理
     */
    private fun requestLocationPermission() {
        // The tip dialog explains the request while the system prompt is shown, and the callback
        // unsubscribes it whatever the outcome.
        val tipDialog = PermissionTipsHelper(this).setPermission("android.permission-group.LOCATION")
        tipDialog.show()

        PermissionUtil.with(this)
            .permissions(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
            .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                tipDialog.unsubscribe()
                // allGranted needs both fine and coarse. A partial grant also goes to
                // checkLocationPermission, which returns early if fine was granted.
                if (allGranted) {
                    LogUtil.d("hmt","requestAMapLocation1")
                    requestAMapLocation()
                } else {
                    checkLocationPermission()
                }
            }
    }

    private fun checkLocationPermission(){
        // 权限被拒绝后，根据定位开关和拒绝情况显示对应的引导弹窗
        if (!LocationUtil.isLocationEnabled()) {
            showLocationFeedDialog(1)
            return
        }

        // Fine location already granted, for example after a coarse-only refusal, means no dialog
        // is shown.
        if (PermissionUtil.isGranted(applicationContext, "android.permission.ACCESS_FINE_LOCATION")) {
            return
        }

        // After a refusal, a false rationale means "don't ask again" was chosen. That gives type
        // 2, the app settings, while true gives type 3, which asks again.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this, "android.permission.ACCESS_FINE_LOCATION"
            )
        ) {
            // 已拒绝 + 不再询问 -> 引导去应用设置页
            showLocationFeedDialog(2)
        } else {
            // 正常拒绝 -> 可再次申请权限
            showLocationFeedDialog(3)
        }
    }

    /**
     * Type 1 opens GPS settings and type 2 opens app settings. Any other value requests the
     * permission again. The right button only shows a toast.
     */
    private fun showLocationFeedDialog(type: Int) {
        Analytics.onEvent("show_location_feed")
        locationDialog?.dismiss()
        locationDialog = CommonDialogs.showRewardDialog(
            this,
            object : CommonDialogs.DialogClickListener {
                override fun onLeftClick() {
                    when (type) {
                        2 -> {
                            // The flag is set before leaving so that onResume re-checks the
                            // permission on return.
                            permissionRequested = true
                            AppUtil.INSTANCE.toSelfSettingActivity(this@AddCityActivity)
                        }
                        1 -> {
                            permissionRequested = true
                            LocationUtil.openGpsSettings(this@AddCityActivity)
                        }
                        else -> { requestLocationPermission() }
                    }
                }

                override fun onRightClick() {
                    // The user is asked to pick a city by hand, and the dialog does nothing else.
                    ToastUtil.showShort("请手动选择城市")
                }
            })
    }
}
