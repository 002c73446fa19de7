/*
 * Shows the user's saved weather places for editing: a header row for the located position, and a
 * reorderable list backed by LiveData in EditCityViewModel. initView builds the adapter, header
 * and listeners, then loadData asks the view model for the address list. Observers redraw the
 * list, footer, header and edit/done toggle whenever the view model publishes a value. Picking the
 * header or a row outside edit mode stores the area id in WeatherReporter, posts a REFRESH
 * PlaceAddEvent on EventBus and finishes. For the header, a location-services, permission and
 * location-fix chain may run first. Deletions the view model collected are announced with a DELETE
 * event on back.
 */
package com.jallenia.calendar.ui.city.activity

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityEditCityBinding
import com.jallenia.calendar.ui.city.adapter.SelectWeatherAdapter
import com.jallenia.calendar.ui.city.viewmodel.EditCityViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.AdLoaderHelper
import org.greenrobot.eventbus.EventBus
import unnamed.CommonDialogs
import unnamed.FeatureFlags
import unnamed.PermissionTipsHelper
import unnamed.PermissionUtil
import unnamed.PlaceAddEvent
import unnamed.PlaceAddType
import unnamed.WeatherReporter
import unnamed.WeatherResources
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.jallenia.base.extension.getResColor

class EditCityActivity : AdBaseActivity<EditCityViewModel, ActivityEditCityBinding>() {

    /**
     * Only one prompt is held at a time: showLocationDialog dismisses the previous one before
     * replacing it, and onDestroy dismisses whatever is left.
     */
    private var permissionDialog: Dialog? = null

    /**
     * Assigned in initView. Delete and drag edit its data list in place, and that list is then
     * handed to the view model.
     */
    private lateinit var placeAdapter: SelectWeatherAdapter

    /**
     * Inflated without a parent and added as the adapter header. refreshHeaderNow looks its
     * children up again on every call.
     */
    private lateinit var headerView: View

    private lateinit var rightText: TextView

    private lateinit var footerView: TextView

    override fun getLayoutId(): Int = R.layout.activity_edit_city

    override fun initDataObserver() {

        // After a successful merge with no saved places and no located area (null or areaId 0),
        // there is nothing to edit. The screen hands over to AddCityActivity with an empty list
        // and a blank bean, then closes itself.
        mViewModel.mergeDataSuccess.observe(this) { success ->
            if (success) {
                val placeList = mViewModel.mPlaceListData.value
                val placeBean = mViewModel.mPositionPlaceData.value
                if ((placeList == null || placeList.size == 0) && (placeBean == null || placeBean.areaId == 0)) {
                    val intent = Intent(this, AddCityActivity::class.java)
                    intent.putExtra("listBean", ArrayList<ItemAddressBean>())
                    intent.putExtra("positionBean", ItemAddressBean())
                    startActivity(intent)
                    finish()
                }
            }
        }

        // The first position value closes the loading dialog opened in initView, and each value
        // redraws the header.
        mViewModel.mPositionPlaceData.observe(this) {

            LoadingUtils.closeDialog()
            refreshHeaderNow()
        }

        mViewModel.mPlaceListData.observe(this) { list ->
            val listSize = list.size
            // The add-city footer is hidden once more than 8 cities are listed
            if (listSize > 8) {
                footerView.visibility = View.GONE
            } else {
                footerView.visibility = View.VISIBLE
            }
            placeAdapter.setList(list)
        }

        // Edit mode shows "完成" and the other state shows "编辑". notifyDataSetChanged rebinds every
        // row so each one switches to or from its edit controls. The header is redrawn separately
        // because its children are set directly.
        mViewModel.isEditData.observe(this) { editData ->
            if (editData) {
                rightText.text = "完成"
                rightText.setTextColor(resources.getColor(R.color.colorRes2131099796))
            } else {
                rightText.text = "编辑"
                if (FeatureFlags.isThemedStyle()) {
                    rightText.setTextColor(getResColor(R.color.colorRes2131099797))
                } else {
                    rightText.setTextColor(resources.getColor(R.color.colorRes2131099789))
                }
            }
            placeAdapter.setEditMode(editData)
            placeAdapter.notifyDataSetChanged()
            refreshHeaderNow()
        }
    }

    override fun initView() {
        // Simple style only darkens the status bar text and loads a banner when the layout has
        // fl_ad. The other styles also let ImmersionBar fit title_bar below the status bar.
        if (FeatureFlags.isSimpleStyle()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
            val bannerContainer = mDataBinding.root.findViewById<FrameLayout?>(R.id.fl_ad)
            if (bannerContainer != null) {
                AdLoaderHelper.loadBannerAd(this, bannerContainer)
            }
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(findViewById(R.id.title_bar))
                .init()
        }
        // Stays up until mPositionPlaceData emits or onStop runs.
        LoadingUtils.showLoadingDialog(this)
        rightText = findViewById(R.id.tv_right)
        footerView = findViewById(R.id.tv_add_city)
        rightText.text = "编辑"
        // Only the themed style writes a false edit status here, which also triggers the
        // isEditData observer.
        if (FeatureFlags.isThemedStyle()) {
            mViewModel.setEditStatus(false)
            rightText.setTextColor(getResColor(R.color.colorRes2131099797))
        } else {
            rightText.setTextColor(resources.getColor(R.color.colorRes2131099789))
        }
        ViewUtil.show(rightText)
        ViewUtil.show(footerView)
        // Starts empty; the mPlaceListData observer fills it through setList.
        placeAdapter = SelectWeatherAdapter(ArrayList())
        mDataBinding.rvPlace.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_edit_city_header, null)
        placeAdapter.addHeaderView(headerView)
        // Drag reordering is turned on for every style except the simple one.
        if (!FeatureFlags.isSimpleStyle()) {
            placeAdapter.draggableModule.isDragEnabled = true
        }
        mDataBinding.rvPlace.adapter = placeAdapter
        // Must come after the lateinit fields above are assigned, because each listener refers to
        // them.
        bindListeners()
    }

    override fun loadData() {
        mViewModel.getAddressList()
    }

    private fun bindListeners() {
        val backImageView = findViewById<ImageView>(R.id.iv_back)
        backImageView.setOnClickListener {
            onBackPressed()
        }
        // A null edit status counts as not editing, so the first tap enters edit mode and the next
        // tap leaves it.
        rightText.setOnClickListener { v: View? ->
            if (mViewModel.isEditData.value != true) {
                mViewModel.setEditStatus(true)
            } else {
                mViewModel.setEditStatus(false)
            }
        }
        footerView.setOnClickListener { v: View? -> openAddCity() }
        // Ignored while editing. If location services are off, dialog type 1 opens. With fine
        // location granted and a known area id, the screen finishes with that id. If the id is
        // null or 0, a new fix is requested. Without the permission, the permission request runs
        // instead.
        headerView.setOnClickListener { v: View? ->
            val isEdit = mViewModel.isEditData.value ?: false
            if (isEdit) {
                return@setOnClickListener
            }
            if (!LocationUtil.isLocationEnabled()) {
                showLocationDialog(1)
                return@setOnClickListener
            }
            if (PermissionUtil.isGranted(applicationContext, "android.permission.ACCESS_FINE_LOCATION")) {
                val currentPlace = mViewModel.mPositionPlaceData.value
                val areaId = currentPlace?.areaId
                if (areaId == null || areaId == 0) {
                    requestLocation()
                } else {
                    finishWithLocation(areaId, null)
                }
            } else {
                requestLocationPermissions()
            }
        }
        // The long press is consumed in every case, but it enters edit mode only outside the
        // simple and themed styles.
        headerView.setOnLongClickListener { v: View? ->
            if (FeatureFlags.isSimpleStyle() || FeatureFlags.isThemedStyle()) {
                return@setOnLongClickListener true
            }
            mViewModel.setEditStatus(true)
            true
        }
        headerView.findViewById<View>(R.id.iv_delete).setOnClickListener { v: View? ->
            mViewModel.delCurrentPlace()
        }

        // The size check skips positions that no longer exist in the adapter data, for example a
        // tap on a row that was just removed.
        placeAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val isEditData = mViewModel.isEditData.value ?: false
            if (isEditData) {
                return@setOnItemClickListener
            }
            if (placeAdapter.data.size < position + 1) {
                return@setOnItemClickListener
            }
            val placeBean = placeAdapter.data[position] as ItemAddressBean
            finishWithLocation(placeBean.areaId, null)
        }
        placeAdapter.addChildClickViewIds(R.id.iv_delete, R.id.push_button)
        // Delete removes the bean from the adapter data first. The remaining list then goes to
        // setCurrentPlace, and the removed bean goes to delPlace.
        placeAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            val id = view.id
            val temp: ItemAddressBean
            if (id == R.id.iv_delete) {
                if (placeAdapter.data.size < position + 1) {
                    return@setOnItemChildClickListener
                }
                temp = placeAdapter.data[position] as ItemAddressBean
                placeAdapter.data.removeAt(position)
                mViewModel.setCurrentPlace(placeAdapter.data)
                mViewModel.delPlace(temp)
            } else if (id == R.id.push_button) {
                // The push button passes the row position straight to the view model.
                mViewModel.setPush(position)
            }
        }
        placeAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {

            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
            }

            // Starting a drag switches the screen into edit mode if it is not already there.
            override fun onItemDragStart(holder: RecyclerView.ViewHolder, pos: Int) {
                val isEdit = mViewModel.isEditData.value ?: false
                if (!isEdit) {
                    mViewModel.setEditStatus(true)
                }
            }

            // When the drop ends, the adapter data already holds the new order. It is stored as
            // the current places and then sent through editPlaceByNet.
            override fun onItemDragEnd(holder: RecyclerView.ViewHolder, pos: Int) {
                val places = placeAdapter.data
                mViewModel.setCurrentPlace(places)
                mViewModel.editPlaceByNet()
            }
        })
    }

    /**
     * Expects the place list to have been published; the !! throws otherwise. A copy of the list
     * goes along with the located bean, the view model's deleteIdList and an edit flag. This
     * activity stays open underneath.
     */
    private fun openAddCity() {
        val intent = Intent(this, AddCityActivity::class.java)
        val placeList = mViewModel.mPlaceListData.value!!
        val positionPlace = mViewModel.mPositionPlaceData.value
        intent.putExtra("positionBean", positionPlace)
        intent.putExtra("listBean", ArrayList(placeList))
        intent.putExtra("deleteIdList", mViewModel.deleteIdList)
        intent.putExtra("isEditCity", true)
        startActivity(intent)
    }

    /**
     * The left button acts on type: 1 opens GPS settings, 2 opens this app's settings page, and
     * any other value, such as 3, asks for the permissions again. The right button only shows a
     * toast asking the user to pick a city manually.
     */
    private fun showLocationDialog(type: Int) {
        if (permissionDialog != null) {
            permissionDialog!!.dismiss()
        }
        permissionDialog = CommonDialogs.showRewardDialog(this, object : CommonDialogs.DialogClickListener {
            override fun onLeftClick() {
                when(type){
                    1->LocationUtil.openGpsSettings(this@EditCityActivity)
                    2->AppUtil.INSTANCE.toSelfSettingActivity(this@EditCityActivity)
                    else->requestLocationPermissions()
                }
            }

            override fun onRightClick() {
                ToastUtil.showShort("请手动选择城市")
            }
        })
    }

    /**
     * Returns without asking when location services are off. The tips view stays shown during the
     * system request and is unsubscribed in the callback. A full grant goes on to a location fix;
     * anything less goes to checkLocationPermission.
     */
    private fun requestLocationPermissions() {
        if (!LocationUtil.isLocationEnabled()) {
            return
        }
        val mLoadingDialog = PermissionTipsHelper(this)
        val tips = mLoadingDialog.setPermission("android.permission-group.LOCATION")
        tips.show()
        PermissionUtil.with(this).permissions(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        ).request { all, _, _ ->
            tips.unsubscribe()
            if (all) {
                requestLocation()
            } else {
                checkLocationPermission()
            }
        }
    }

    /**
     * Picks the follow-up prompt. Services off gives type 1. Fine location granted gives no
     * prompt. If Android still allows a rationale, the permission can be asked again, so type 3 is
     * used. Otherwise, for example after "don't ask again", type 2 points to app settings.
     */
    private fun checkLocationPermission() {
        if (!LocationUtil.isLocationEnabled()) {
            showLocationDialog(1)
            return
        }
        val isGranted = PermissionUtil.isGranted(
            applicationContext,
            "android.permission.ACCESS_FINE_LOCATION"
        )
        if (isGranted) {
            return
        }
        val showRequestPermission =
            ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                "android.permission.ACCESS_FINE_LOCATION"
            )
        if (showRequestPermission) {
            showLocationDialog(3)
        } else {
            showLocationDialog(2)
        }
    }

    /**
     * A nonzero AMapLocation errorCode means no fix, so the loading dialog closes and the GPS
     * prompt appears. On success the loading dialog is left open and closes in onStop after
     * finish.
     */
    private fun requestLocation() {
        LoadingUtils.showLoadingDialog(this, "定位中")
        WeatherReporter.startLocation(applicationContext) { location ->
            if (location.errorCode != 0) {
                LoadingUtils.closeDialog()
                showLocationDialog(1)
            } else {
                WeatherReporter.setLocating(false)
                finishWithLocation(0, location)
            }
        }
    }

    /**
     * Area id 0 is passed with a fresh fix, and a null location with a saved area id. The REFRESH
     * event carries the location as given, then the activity finishes.
     */
    private fun finishWithLocation(areaId: Int, location: AMapLocation?) {
        WeatherReporter.setCurrentAreaId(areaId)
        EventBus.getDefault().post(
            PlaceAddEvent(
                location,
                0,
                PlaceAddType.REFRESH,
                null
            )
        )
        finish()
    }

    /**
     * Does nothing while the position value is null. With an area id above 0, the row shows name,
     * temperature and icon. The simple style shows the max temperature plus a description, for
     * example "12℃". Other styles show a range, for example min 3 and max 12 as "3°~12°", and pick
     * the background from isSelect. With an id of 0 or less, it shows the "立即定位" prompt and hides
     * the whole header in edit mode.
     */
    private fun refreshHeaderNow() {
        val deleteView = headerView.findViewById<View>(R.id.iv_delete)
        val arrowView = headerView.findViewById<ImageView>(R.id.iv_arrow)
        val placeText = headerView.findViewById<TextView>(R.id.tv_place)
        val weatherText = headerView.findViewById<TextView>(R.id.tv_temperature)
        val weatherLayout = headerView.findViewById<LinearLayout>(R.id.ll_weather)
        val itemBackground = headerView.findViewById<View>(R.id.item_background)
        val weatherImg = headerView.findViewById<ImageView>(R.id.iv_weather)
        val notifyText = headerView.findViewById<TextView>(R.id.tv_notify)

        val positionItem = mViewModel.mPositionPlaceData.value
        val editStatus = mViewModel.isEditData.value ?: false
        // The arrow is made visible on every redraw, whatever the state.
        arrowView.visibility = View.VISIBLE
        if (positionItem != null) {
            // A defaultPush of 0 hides the notify label; any other value shows it.
            if (positionItem.defaultPush == 0)
                notifyText.visibility = View.GONE
            else
                notifyText.visibility = View.VISIBLE
            if (positionItem.areaId > 0) {
                placeText.text = positionItem.areaName

                if (FeatureFlags.isSimpleStyle()) {
                    weatherText.text = "${positionItem.maxTemp}℃"
                    headerView.findViewById<TextView?>(R.id.tv_weather_desc)?.text =
                        WeatherResources.getDescription(positionItem.skycon)
                } else {
                    weatherText.text = "${positionItem.minTemp}°~${positionItem.maxTemp}°"
                    if (positionItem.isSelect()) {
                        itemBackground.setBackgroundResource(R.drawable.drawableRes2131231333)
                    } else {
                        itemBackground.setBackgroundResource(R.drawable.drawableRes2131231332)
                    }
                }
                WeatherResources.applyImageLevel(weatherImg, positionItem.skycon)
                // Edit mode swaps the weather block for the delete button, which calls
                // delCurrentPlace.
                if (editStatus) {
                    deleteView.visibility = View.VISIBLE
                    weatherLayout.visibility = View.GONE
                } else {
                    deleteView.visibility = View.GONE
                    weatherLayout.visibility = View.VISIBLE
                }
            } else {
                placeText.text = "立即定位"
                deleteView.visibility = View.GONE
                weatherLayout.visibility = View.GONE
                if (editStatus) {
                    headerView.visibility = View.GONE
                } else {
                    headerView.visibility = View.VISIBLE
                }
                if (!FeatureFlags.isSimpleStyle()) {
                    itemBackground.setBackgroundResource(R.drawable.drawableRes2131231332)
                }
            }
        }
    }

    /**
     * The event is posted after super, and only when deleteIdList holds at least one id. It
     * carries that list with the DELETE type.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val deleteList = mViewModel.deleteIdList
        if (deleteList != null && !deleteList.isEmpty()) {
            EventBus.getDefault().post(
                PlaceAddEvent(
                    null,
                    0,
                    PlaceAddType.DELETE,
                    mViewModel.deleteIdList
                )
            )
        }
    }

    /**
     * Closes any loading dialog still showing, including the "定位中" one left open by a successful
     * fix.
     */
    override fun onStop() {
        super.onStop()
        LoadingUtils.closeDialog()
    }

    /**
     * Dismissing here keeps the dialog from staying attached to the destroyed activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (permissionDialog != null) {
            permissionDialog!!.dismiss()
        }
    }
}
