/*
 * Drives the user profile tab, which shows membership status, tool shortcuts, a feed ad and a list
 * of countdown days kept in MMKV. Countdowns are stored as JSON under the key "CountdownData".
 * onResume reloads them and drops expired entries; adding or deleting one saves the whole list
 * before it is re-sorted into the adapter. VIP changes come in two ways: the view model's
 * isVipLiveData updates the header, and VipChangeEvent removes or reloads the ad. When that event
 * arrives while the tab is not resumed, a flag defers the ad reload to the next onResume.
 */
package com.jallenia.calendar.ui.my.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.VipChangeEvent
import com.jallenia.base.extension.toColor
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentMyZyBinding
import com.jallenia.calendar.ui.WidgetFragmentActivity
import com.jallenia.calendar.ui.calendar.activity.TodayInHistoryActivity
import com.jallenia.calendar.ui.login.activity.SmsLoginActivity
import com.jallenia.calendar.ui.my.activity.SettingActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import com.jallenia.calendar.ui.my.viewmodel.MyViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.birth.BirthdayPersonActivity
import com.ralterix.android.tools.date.DateCountActivity
import com.ralterix.android.tools.widget.SaccadeActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdLoaderHelper
import unnamed.FragmentVisibilityTracker
import org.greenrobot.eventbus.Subscribe
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import unnamed.setDebouncedClickListener

class ZyMyFragment : AdBaseLazyFragment<MyViewModel, FragmentMyZyBinding>() {

    companion object

    /**
     * Holds countdowns in insertion order. Only the adapter sees the sorted copy, so positions in
     * the adapter do not match indexes here.
     */
    private val countdownList = arrayListOf<CountdownItem>()
    /**
     * An empty stored string means nothing was saved, and the current list is kept. On a parse
     * failure the exception is printed and the list is also left unchanged.
     */
    private fun loadCountdowns() {
        // 加载数据 ：
        val countdownJson = MMKVUtil.get("CountdownData","") as String
        if (countdownJson.isNotEmpty() == true) {
            try {
                val countdownData = Gson().fromJson(countdownJson, CountdownData::class.java)
                countdownList.clear()
                countdownList.addAll(countdownData.list)
                refreshList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Set by onVipChangeEvent when membership is lost while this tab is not resumed. onResume then
     * shows the ad once and clears the flag.
     */
    private var needsReloadOnResume = false

    /**
     * Shows either the empty-state view or the add button together with the list, never both.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            mDataBinding.mustCountdownAddAny.visibility = View.GONE
            mDataBinding.mustCountdownEmptyAny.visibility = View.VISIBLE
            mDataBinding.recyclerList.visibility = View.GONE
        } else {
            mDataBinding.mustCountdownAddAny.visibility = View.VISIBLE
            mDataBinding.mustCountdownEmptyAny.visibility = View.GONE
            mDataBinding.recyclerList.visibility = View.VISIBLE
        }
    }

    /**
     * Iterates over a copy so that removing from countdownList inside the loop does not throw
     * ConcurrentModificationException. The pruned items are not saved here, so storage keeps them
     * until saveAndRefresh next runs.
     */
    private fun refreshList() {
        // 去除已过期的倒数日
        val list = arrayListOf<CountdownItem>()
        list.addAll(countdownList)

        for (item in list) {
            if (item.getDaysLeft() == -1) {
                countdownList.remove(item)
            }
        }

        // Sorts ascending by days left, so the nearest target comes first. For example, items with
        // 3, 0 and 10 days left show as 0, 3, 10.
        val sortedCountdownItems = countdownList.sortedBy { it.getDaysLeft() }
        adapterRecord.setList(sortedCountdownItems)
        updateEmptyState(sortedCountdownItems.isEmpty())
    }

    private fun addCountdown(item: CountdownItem) {
        countdownList.add(item)
        saveAndRefresh()
    }

    /**
     * Unlike refreshList, this saves and sorts without dropping expired items.
     */
    private fun saveAndRefresh() {
        // 保存数据 ：
        if (countdownList.isEmpty()) {
            // An empty list is stored as an empty string rather than JSON, so loadCountdowns skips
            // parsing on the next load.
            MMKVUtil.save("CountdownData", "")
        } else {
            val countdownData = CountdownData(list = countdownList)
            try {
                val value = Gson().toJson(countdownData)
                MMKVUtil.save("CountdownData", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val sortedCountdownItems = countdownList.sortedBy { it.getDaysLeft() }
        adapterRecord.setList(sortedCountdownItems)
        updateEmptyState(sortedCountdownItems.isEmpty())
    }

    /**
     * Wraps the list so that Gson writes and reads a single JSON object under one MMKV key.
     */
    private data class CountdownData(val list: ArrayList<CountdownItem>)

    /**
     * Finds the item by creation time. Because the loop keeps overwriting index, the last match
     * wins if two items share a timestamp.
     */
    private fun removeCountdown(creationTime: Long) {
        var index = -1
        countdownList.forEachIndexed { i, item ->
            if (item.creationTime == creationTime) {
                index = i
            }
        }
        countdownList.removeAt(index)
        saveAndRefresh()
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_zy

    override fun initDataObserver() {
        // The header is rebuilt on each emission. It reads nickname, avatar and membership from
        // UserInfoManager, not from the emitted flag.
        mViewModel.isVipLiveData.observe(this) { isVip ->
            with(mDataBinding) {
                nameText.text = UserInfoManager.getNickname()
                Glide.with(this@ZyMyFragment)
                    .load(UserInfoManager.getAvatar())
                    .error(R.drawable.DQWWgpOtZ)
                    .into(mDataBinding.avatarImage)

                // Default texts for a logged-in non-member, replaced in the branches below.
                // actionButton is hidden here and shown again only by onResume when logged out.
                todayText.text = "开通会员，享受更多特权"
                actionButton.visibility = View.GONE
                // A lifetime member gets no expiry row. A timed member sees the expiry date
                // formatted as yyyy-MM-dd.
                if (UserInfoManager.isMember()) {
                    if (UserInfoManager.isEverMember()) {
                        todayText.text = "欢迎尊贵的vip用户"
                        countText.visibility = View.VISIBLE
                        countText.text = "终生会员，畅享APP"
                        headerLayout.visibility = View.GONE
                    } else {
                        todayText.text = "续费会员，优惠享不尽"
                        countText.visibility = View.GONE

                        headerLayout.visibility = View.VISIBLE
                        titleText.text = "到期日期:" + SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(UserInfoManager.getMemberExceedTime())
                    }
                } else {
                    countText.visibility = View.VISIBLE
                    countText.text = "至尊VIP限时特惠，立即开通"
                    headerLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun initView() {

        with(mDataBinding.recyclerList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterRecord
        }
        mDataBinding.mustSetAny.setDebouncedClickListener {
            val intent = Intent(requireContext(), SettingActivity::class.java)
            startActivity(intent)
        }
        mDataBinding.mustUserAny.setDebouncedClickListener {
            if (UserInfoManager.isLogin()) {
                val intent = Intent(requireContext(), SettingActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), SmsLoginActivity::class.java)
                startActivity(intent)
            }
        }
        // A lifetime member who taps this does nothing, since there is nothing left to buy.
        mDataBinding.mustVipAny.setDebouncedClickListener {
            if (UserInfoManager.isLogin()) {
                if (!UserInfoManager.isEverMember()) {
                    val intent = Intent(requireContext(), VipActivity::class.java)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(requireContext(), SmsLoginActivity::class.java)
                startActivity(intent)
            }
        }

        mDataBinding.mustTool1Any.setDebouncedClickListener { DateCountActivity.start(requireContext(), type = 1) }
        mDataBinding.mustTool2Any.setDebouncedClickListener { BirthdayPersonActivity.LAUNCHER.startActivity(requireContext(), null, false, 1) }
        mDataBinding.mustTool3Any.setDebouncedClickListener {
            SaccadeActivity.Companion.startActivityWithDefaults(SaccadeActivity.Companion, requireContext(), null, 0, 1, false, 0, null)
        }
        mDataBinding.mustTool4Any.setDebouncedClickListener { WidgetFragmentActivity.startActivity(requireActivity(), 0) }
        mDataBinding.mustTool5Any.setDebouncedClickListener { WidgetFragmentActivity.startActivity(requireActivity(), 1) }
        mDataBinding.mustTool6Any.setDebouncedClickListener {
            val intent = Intent(requireActivity(), TodayInHistoryActivity::class.java)
            startActivity(intent)
        }
        mDataBinding.mustCountdownAddAny.setDebouncedClickListener{
            showAddCountdownDialog()
        }
        mDataBinding.mustCountdownEmptyAny.setDebouncedClickListener{
            showAddCountdownDialog()
        }
        adapterRecord.addChildClickViewIds(R.id.lsWeiIfxJ)
        // Positions refer to the sorted adapter data, so the item is mapped back to countdownList
        // by creationTime rather than by index.
        adapterRecord.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CountdownItem
            when (view.id) {
                R.id.lsWeiIfxJ -> {
                    removeCountdown(item.creationTime)
                }
            }
        }
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when initView attaches
     * it, even though it is declared later.
     */
    private val adapterRecord=  CountdownAdapter()

    override fun lazyLoadData() {

        AdLoaderHelper.showFeedAd(
            activity = requireActivity(),
            adContainer = mDataBinding.mustAdFl
        )

    }

    /**
     * Runs on every return to the tab. Countdowns are reloaded from storage each time, so
     * days-left values and expiry pruning follow the current clock.
     */
    override fun onResume() {
        super.onResume()
        
        FragmentVisibilityTracker.markResumed(ZyMyFragment::class.java.simpleName)
        
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        loadCountdowns()
        if (needsReloadOnResume) {
            needsReloadOnResume = false
            AdLoaderHelper.showFeedAd(
                activity = requireActivity(),
                adContainer = mDataBinding.mustAdFl
            )
        }


        // When logged in, the header is filled by initDataObserver once the view model refreshes.
        // When logged out, it is set here directly.
        if (UserInfoManager.isLogin()) {
            mViewModel.doGetComboList()
        } else {
            // 未登录，显示未登录头像与文案
            with(mDataBinding) {
                avatarImage.setImageResource(R.drawable.gHq)
                nameText.text = "未登录"
                todayText.text = "登录畅想会员功能"
                actionButton.visibility = View.VISIBLE
                countText.visibility = View.VISIBLE
                countText.text = "至尊VIP限时特惠，立即开通"
                headerLayout.visibility = View.GONE
            }
        }
    }

    /**
     * selectedDate starts as now, but the date check below passes only if the label has text,
     * which this code sets only from the picker.
     */
    private fun showAddCountdownDialog() {
        val dialog = Dialog(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.KuWm6dARJ, null)
        var selectedDate = Date()
        val nameEdt = view.findViewById<EditText>(R.id.gbtU7G20)
        val dateTv = view.findViewById<TextView>(R.id.gu)
        view.findViewById<View>(R.id.Uhasc0B8)?.setOnClickListener {
            dialog.dismiss()
        }

        dateTv?.setDebouncedClickListener {
            showTimePicker(dialog, selectedDate) { date ->
                selectedDate = date
                dateTv.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date.time)
            }
        }


        view.findViewById<View>(R.id.w85p)?.setOnClickListener {
            if (nameEdt?.text.isNullOrEmpty()) {
                ToastUtil.showShort("请输入事件名称")
                return@setOnClickListener
            }
            if (dateTv?.text.isNullOrEmpty()) {
                ToastUtil.showShort("请选择目标日")
                return@setOnClickListener
            }

            // The current time in milliseconds becomes the item's identity, which removeCountdown
            // later uses to find it.
            val countdownTime =
                CountdownItem().apply {
                    this.creationTime = System.currentTimeMillis()
                    this.title = nameEdt?.text?.toString() ?: ""
                    this.targetTime = selectedDate.time
                }
            addCountdown(countdownTime)

            dialog.dismiss()
        }
        // A transparent window background plus MATCH_PARENT attributes lets the inflated layout
        // draw its own full-screen backdrop.
        dialog.window?.setBackgroundDrawable(ColorDrawable("#00000000".toColor()))
        dialog.setContentView(view)
        dialog.show()
        // The attributes are set after show(), and the method stops here if the dialog has no
        // window.
        val params = dialog.window?.attributes ?: return
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = params
    }

    private lateinit var mTimePickerView: TimePickerView
    /**
     * Seeds the picker with the dialog's current selection and reports the chosen date through
     * callback.
     */
    private fun showTimePicker(dialog: Dialog, date: Date, callback: (Date) -> Unit) {
        val ca = Calendar.getInstance()
        ca.time = date
        // The picker is attached inside the dialog's content view so that it appears above the
        // dialog rather than behind it in the activity.
        val decorView = dialog.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup
        // The builder's lambda parameter date shadows the method's date argument and is the value
        // the user picked.
        mTimePickerView = TimePickerBuilder(requireContext()) { date, v ->
            callback.invoke(date)
        }
            .setDividerColor("#E5E5E5".toColor())
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTextColorCenter("#D23C36".toColor())
            .setTextColorOut("#993D3D3D".toColor())
            .setContentTextSize(18)
            .setItemVisibleCount(5)
            .setRangDate(Calendar.getInstance(), null)
            .setLineSpacingMultiplier(2.5f)
            .setLayoutRes(R.layout.A6Vua) // 日期选择器布局
            {
                // The custom layout's confirm button must call returnData for the builder's
                // callback to fire. mTimePickerView has been assigned by the time any click
                // arrives.
                it.findViewById<View?>(R.id.vgNByd)?.setOnClickListener {
                    mTimePickerView.returnData()
                    mTimePickerView.dismiss()
                }
                it.findViewById<View?>(R.id.B3xyYL)?.setOnClickListener { mTimePickerView.dismiss() }
            }
            .setDecorView(decorView)
            .build()

        // Only year, month and day columns are shown, and the range starts today with no upper
        // bound, so past dates cannot be picked.
        mTimePickerView.setDate(ca)
        mTimePickerView.show()
    }

    /**
     * Delivered on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        if (event.isVip) {
            mDataBinding.mustAdFl.removeAllViews()
        } else {
            // The ad is loaded only while the tab is resumed. Otherwise needsReloadOnResume defers
            // the load to the next onResume.
            if (FragmentVisibilityTracker.isResumed(ZyMyFragment::class.java.simpleName)) {
                AdLoaderHelper.showFeedAd(
                    activity = requireActivity(),
                    adContainer = mDataBinding.mustAdFl
                )
            } else {
                needsReloadOnResume = true
            }
        }
    }

    override fun regEvent(): Boolean = true

    /**
     * Gson fills these fields by reflection. The no-argument constructor and the var fields let it
     * do that, and let showAddCountdownDialog build items with apply.
     */
    class CountdownItem {
        // 目标时间：从存储或外部传入（毫秒时间戳）
        var targetTime: Long = 0

        var creationTime: Long = 0

        var title: String = ""

        fun getNowMillis(): Long {
            val raw = System.currentTimeMillis()
            return raw - raw / (3600 * 1000)
        }

        /**
         * Counts whole days, rounded down. For example, a difference of 36 hours gives 1, a
         * difference of 5 hours gives 0, and any negative difference gives -1, which refreshList
         * treats as expired.
         */
        fun getDaysLeft(): Int {
            val diff = targetTime - getNowMillis()
            return if (diff >= 0) (diff / (1000 * 60 * 60 * 24)).toInt() else -1
        }


        /**
         * SimpleDateFormat accepts the Long timestamp directly as a Number and formats it in the
         * default locale and time zone.
         */
        fun formatTargetDate(pattern: String = "yyyy/MM/dd"): String {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            return sdf.format(targetTime)
        }

    }

    private class CountdownAdapter :
        BaseQuickAdapter<CountdownItem, BaseViewHolder>(R.layout.x9ii1S) {


        override fun convert(holder: BaseViewHolder, item: CountdownItem) {
            bindItem(holder, item)
        }

        /**
         * Each view is looked up with getViewOrNull, so a row layout that lacks one of these views
         * is skipped rather than throwing.
         */
        protected fun bindItem(holder: BaseViewHolder, item: CountdownItem) {
            val eventTitleTV = holder.getViewOrNull<TextView>(R.id.X42Hvc)
            val eventTimeTV = holder.getViewOrNull<TextView>(R.id.eBC)
            val daysLeftTV = holder.getViewOrNull<TextView>(R.id.zm681)
            eventTitleTV?.text = "距离${item.title}还有"
            eventTimeTV?.text = item.formatTargetDate()
            daysLeftTV?.text = item.getDaysLeft().toString()
        }
    }
}
