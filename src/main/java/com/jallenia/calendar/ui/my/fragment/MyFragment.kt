package com.jallenia.calendar.ui.my.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallenia.base.VipChangeEvent
import com.jallenia.base.config.AppInfo
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentMyBinding
import com.jallenia.calendar.ui.my.adapter.MyAdapter
import com.jallenia.calendar.ui.my.adapter.MyItemListModel
import com.jallenia.calendar.ui.my.adapter.MyItemModel
import com.jallenia.calendar.ui.my.viewmodel.MyViewModel
import com.jallenia.calendar.ui.my.viewmodel.SettingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdLoaderHelper
import unnamed.FragmentVisibilityTracker
import unnamed.MyItemListener
import unnamed.setDebouncedClickListener

/**
 * "我的" tab of MainActivity (index 2): profile header, membership state and its VIP entry, the
 * grouped tools and links of MyViewModel, logout and account cancellation, and the version.
 */
class MyFragment : AdBaseLazyFragment<MyViewModel, FragmentMyBinding>(), MyItemListener {

    companion object {
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    /** Logout and account cancellation run through the settings view model, as on SettingActivity. */
    val mSettingVM: SettingViewModel by viewModels()

    /**
     * One adapter for the fragment's lifetime; item clicks come back here through MyItemListener.
     */
    private val adapter = MyAdapter(this)

    /**
     * Set when VIP is lost while this tab is not resumed; the next onResume loads the feed ad that
     * was skipped.
     */
    private var needsReloadOnResume = false

    override fun getLayoutId(): Int = R.layout.fragment_my

    override fun initView() {
        with(mDataBinding.recyclerList) {
            layoutManager = LinearLayoutManager(requireContext())
            // this@MyFragment is needed: inside with, a plain adapter would name the
            // RecyclerView's own property.
            adapter = this@MyFragment.adapter
        }
        mDataBinding.mustSetAny.setDebouncedClickListener {
            startActivityByName("com.jallenia.calendar.ui.my.activity.SettingActivity")
        }
        // Logged in: the header opens the profile; otherwise it leads to the SMS login.
        mDataBinding.mustUserAny.setDebouncedClickListener {
            if (UserInfoManager.isLogin()) {
                startActivityByName("com.jallenia.calendar.ui.my.activity.EditProfileActivity")
            } else {
                startActivityByName("com.jallenia.calendar.ui.login.activity.SmsLoginActivity")
            }
        }
        mDataBinding.mustVipAny.setDebouncedClickListener {
            if (UserInfoManager.isLogin()) {
                // Lifetime members get no action when they tap this.
                if (!UserInfoManager.isEverMember()) {
                    startActivityByName("com.jallenia.calendar.ui.my.activity.VipActivity")
                }
            } else {
                startActivityByName("com.jallenia.calendar.ui.login.activity.SmsLoginActivity")
            }
        }
        mDataBinding.logoutButton.setDebouncedClickListener {
            showConfirm("是否确定退出账号?", "确认", LogoutAction(this))
        }
        mDataBinding.cancelButton.setDebouncedClickListener {
            showConfirm("账号注销后，您的账户信息将被删除，请谨慎操作！！！确认注销？", "注销", CancelLoginAction(this))
        }
    }

    override fun initDataObserver() {
        mViewModel.profileLiveDate.observe(this) { profile ->
            mDataBinding.nameText.text = profile.nickName
            // Glide is tied to this fragment; a missing or failed avatar shows the logged-in
            // placeholder.
            Glide.with(this@MyFragment)
                .load(profile.avatarUrl)
                .placeholder(R.drawable.ic_avatar_logged_in)
                .error(R.drawable.ic_avatar_logged_in)
                .into(mDataBinding.avatarImage)
        }
        mViewModel.itemListLiveDate.observe(this) { adapter.setList(it) }
        mViewModel.versionLiveData.observe(this) { mDataBinding.versionText.text = "版本号 $it" }
        // Reads UserInfoManager rather than the emitted bean, which updateMemberInfo has stored.
        mViewModel.isVipLiveData.observe(this) { showMemberState() }
        // A finished logout or cancellation leaves a fresh guest account: the header shows it.
        mSettingVM.loginOutLiveData.observe(this) { done ->
            LoginFlagDispatcher.handleResult(done)
            if (done) refreshUser()
        }
        mSettingVM.signOutLiveData.observe(this) { done ->
            LoginFlagDispatcher.handleResult(done)
            if (done) refreshUser()
        }
    }

    override fun loadData() {
        mViewModel.doGetItemList()
        mViewModel.setVersion(AppInfo.version)
    }

    override fun lazyLoadData() {
        // First feed ad load; later loads come from onResume or onVipChangeEvent.
        AdLoaderHelper.showFeedAd(requireActivity(), mDataBinding.mustAdFl)
    }

    override fun onResume() {
        super.onResume()
        // onVipChangeEvent checks this same simple-name key.
        FragmentVisibilityTracker.markResumed(MyFragment::class.java.simpleName)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        // The flag is cleared before the load, so a later resume does not load the ad again.
        if (needsReloadOnResume) {
            needsReloadOnResume = false
            AdLoaderHelper.showFeedAd(requireActivity(), mDataBinding.mustAdFl)
        }
        // Runs on every resume, so a login state changed on another screen shows on return.
        refreshUser()
    }

    /**
     * Logged in: the profile comes from MyViewModel and the membership from vipInfo. Logged out
     * (a guest): the login prompt, with no VIP request.
     */
    private fun refreshUser() {
        // The buttons are set before the requests, so a guest never sees logout or cancellation.
        val isLogin = UserInfoManager.isLogin()
        mDataBinding.logoutButton.visibility = if (isLogin) View.VISIBLE else View.GONE
        mDataBinding.cancelButton.visibility = if (isLogin) View.VISIBLE else View.GONE
        if (isLogin) {
            mViewModel.doGetUserProfile()
            mViewModel.getVipInfo()
        } else {
            mDataBinding.avatarImage.setImageResource(R.drawable.ic_avatar_default)
            mDataBinding.nameText.text = "点击登录"
            // A guest gets no VIP request; showMemberState reads UserInfoManager directly.
            showMemberState()
        }
    }

    private fun showMemberState() {
        with(mDataBinding) {
            if (UserInfoManager.isMember()) {
                // Lifetime members see no expiry date and no renewal button.
                if (UserInfoManager.isEverMember()) {
                    titleText.text = "终生会员，畅享APP"
                    actionButton.visibility = View.GONE
                } else {
                    // The expiry time is formatted in the device's default locale and time zone.
                    titleText.text = "会员:" + SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                        .format(UserInfoManager.getMemberExceedTime()) + "到期"
                    actionButton.visibility = View.VISIBLE
                    actionButton.text = "会员续费"
                }
            } else {
                titleText.text = "开通会员立享多项专属特权"
                actionButton.visibility = View.VISIBLE
                actionButton.text = "立即开通"
            }
        }
    }

    private fun showConfirm(message: String, confirmText: String, action: () -> Unit) {
        QMUIDialog.MessageDialogBuilder(requireActivity())
            .setMessage(message)
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction(confirmText) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the action runs, so the action starts with no
                // dialog on screen.
                action()
            }
            .show()
    }

    /** Entries name their screen by class name, as MyViewModel's tool list does. */
    private fun startActivityByName(className: String) {
        // The class is named by string, so a wrong name fails only when tapped, with
        // ActivityNotFoundException.
        startActivity(Intent().setClassName(requireContext(), className))
    }

    /** Every group of MyViewModel's list is built with showMore false, so no "more" link shows. */
    override fun onMoreClick(item: MyItemListModel) {
    }

    /** An entry's schema is either a screen's class name or a web page's URL. */
    override fun onItemClick(item: MyItemModel) {
        // "http" also matches "https" schemas; anything else is taken as a class name.
        if (item.schema.startsWith("http")) {
            val intent = Intent().setClassName(requireContext(), "com.jallenia.calendar.ui.web.WebViewActivity")
            intent.putExtra("url", item.schema)
            startActivity(intent)
        } else {
            startActivityByName(item.schema)
        }
    }

    /**
     * Losing VIP loads the ad at once only while this tab is resumed; otherwise the load waits for
     * onResume. Gaining VIP empties the ad slot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        if (event.isVip) {
            // The slot is emptied at once, even while this tab is hidden.
            mDataBinding.mustAdFl.removeAllViews()
        } else if (FragmentVisibilityTracker.isResumed(MyFragment::class.java.simpleName)) {
            AdLoaderHelper.showFeedAd(requireActivity(), mDataBinding.mustAdFl)
        } else {
            // Only a flag is kept, so several losses before the next resume load the ad once.
            needsReloadOnResume = true
        }
        // Runs for both gain and loss, and reads the state from UserInfoManager.
        showMemberState()
    }

    override fun regEvent(): Boolean = true
}
