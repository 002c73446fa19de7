/*
 * Shows the about screen: a version line, a remotely loaded extra-info panel whose link opens in
 * WebViewActivity, and rows for back, privacy policy, user agreement and contact. The contact row
 * opens a save dialog. Its callback shows a loading dialog and requests storage permissions, and a
 * full grant hands a bundled drawable to ShareHelper. Only under the fourth variant, logout and
 * account-cancel rows open a full-screen confirm dialog whose confirm button calls into
 * SettingViewModel. When loginOutLiveData emits true, the login-state view is hidden.
 */
package com.jallenia.calendar.ui.my.activity

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.config.AppInfo
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.appClient
import com.jallenia.base.util.channel
import com.jallenia.base.util.policyUrl
import com.jallenia.base.util.projectId
import com.jallenia.base.util.serviceUrl
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityAboutBinding
import com.jallenia.calendar.ui.my.viewmodel.SettingViewModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.core.AdCore
import com.ralterix.android.extrainfo.ExtraInfoLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CommonDialogs
import unnamed.FeatureFlags
import unnamed.ShareHelper
import unnamed.PermissionUtil
import com.jallenia.base.util.ToastUtil
import unnamed.setDebouncedClickListener
import unnamed.LoadingDialog
import android.graphics.BitmapFactory

class AboutActivity : AdBaseActivity<SettingViewModel, ActivityAboutBinding>() {

    /**
     * Builds a full-screen, non-cancelable confirm dialog from layoutDialogConfirm and sets the
     * title. Confirm runs onAgree and then dismisses. With showCountDown, confirm starts dimmed
     * and disabled and shows the seconds left, and cancel keeps the text from the layout.
     */
    private fun showConfirmDialog(
        title: String,
        showCountDown: Boolean = false,
        onAgree: () -> Unit
    ) {
        val dialog = Dialog(this, R.style.styleDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.layoutDialogConfirm, null)
        view.findViewById<TextView?>(R.id.confirmText)?.apply {
            if (showCountDown) {
                var count = 10
                alpha = 0.3f
                isEnabled = false
                text = "注销（$count）"
                // 倒计时结束前确认按钮不可点击
                lifecycleScope.launch(Dispatchers.IO) {
                    while (true) {
                        Thread.sleep(1000)
                        count--
                        if (count == 0) {
                            withContext(Dispatchers.Main) {
                                text = "注销"
                                alpha = 1f
                                isEnabled = true
                            }
                            break
                        }
                        withContext(Dispatchers.Main) {
                            text = "注销（$count）"
                        }
                    }
                }
            } else {
                text = "确认"
            }
            setOnClickListener {
                onConfirmClick(onAgree, dialog, it)
            }
        }
        view.findViewById<TextView?>(R.id.cancelText)?.apply {
            // In countdown mode the cancel label comes from the layout unchanged.
            if (!showCountDown) {
                text = "取消"
            }
            setOnClickListener {
                dismissDialog(dialog, it)
            }
        }
        view.findViewById<TextView?>(R.id.titleText)?.apply {
            text = title
        }
        dialog.setContentView(view)
        // The window is stretched to match the parent from the show listener, so the size is set
        // once the dialog is showing.
        dialog.setOnShowListener { di: DialogInterface? -> onDialogShow(dialog, di) }
        // With both flags off, the dialog closes only through its confirm or cancel button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 关闭 Dialog
     */
    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * 点击退出登录，显示确认弹窗
     */
    private fun onLogoutClick(activity: AboutActivity, view: View) {
        activity.showConfirmDialog("确定要退出登录吗？\n退出登录后将无法使用相关服务", false) {
            // The confirm callback runs on the main thread before the dialog is dismissed.
            activity.mViewModel.doLoginOut()
        }
    }

    /**
     * 点击注销账号，显示确认弹窗
     */
    private fun onCancelAccountClick(activity: AboutActivity, view: View) {
        activity.showConfirmDialog("账号注销后用户的个人身份、账户信息以及会员权益都会被清空且无法恢复,\n请确认是否注销?", true) {
            activity.mViewModel.cancelLogin()
        }
    }

    /**
     * 点击确认后执行回调并关闭弹窗
     */
    private fun onConfirmClick(onAgree: () -> Unit, dialog: Dialog, view: View) {
        // The callback runs first, so any UI work it starts happens while the dialog is still
        // attached.
        onAgree()
        dialog.dismiss()
    }

    /**
     * 弹窗显示时铺满全屏
     */
    private fun onDialogShow(dialog: Dialog, di: DialogInterface?) {
        val window = dialog.window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * 请求存储权限
     */
    private fun saveImageWithPermission() {
        // The loading dialog stays up during the permission request and is dismissed in the result
        // handler, whatever the outcome.
        val dialog = LoadingDialog.show(selfActivity())
        PermissionUtil.with(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                onStoragePermissionResult(dialog, this, allGranted, grantedList, deniedList)
            }
    }

    private fun onStoragePermissionResult(
        dialog: Dialog,
        activity: AboutActivity,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        dialog.dismiss()
        // The image is decoded and delivered only when every requested permission is granted. Any
        // denial shows a toast instead.
        if (allGranted) {
            ShareHelper(activity).deliver(BitmapFactory.decodeResource(activity.resources, R.drawable.about_wechat_gzh), false)
        } else {
            ToastUtil.showShort("请授予存储权限")
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_about

    /**
     * Observation is registered only for the fourth variant. A true emission hides the login-state
     * row if the layout has one, and false emissions change nothing.
     */
    override fun initDataObserver() {
        if (FeatureFlags.isFourthVariant()){
            val loginStateView = mDataBinding.root.findViewById<View>(R.id.loginStateView)
            mViewModel.loginOutLiveData.observe(this){
                if(it){
                    loginStateView?.visibility = View.GONE
                }
            }
        }
    }

    override fun initView() {
        // 按渠道变体设置沉浸式状态栏
        if (FeatureFlags.isFirstVariant()) {
            mDataBinding.root.findViewById<View>(R.id.titleBar)?.let {
                ImmersionBar.with(this).transparentStatusBar().titleBar(it).statusBarDarkFont(false).init()
            }
        } else if (FeatureFlags.isSecondVariant()) {
            mDataBinding.root.findViewById<View>(R.id.titleBar)?.let {
                ImmersionBar.with(this).transparentStatusBar().titleBar(it).statusBarDarkFont(true).init()
            }
        } else if (FeatureFlags.isThirdVariant()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else if (FeatureFlags.isFourthVariant()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        }

        mDataBinding.apply {
            // 根据当前渠道决定应用版本文本
            versionText.text = if (FeatureFlags.isFirstVariant() || FeatureFlags.isSecondVariant()) {
                "$channel v${AppInfo.version} ${AdCore.getVersionInfo()}"
            } else if (FeatureFlags.isFourthVariant()){
                "v${AppInfo.version} ${AdCore.getVersionInfo()} $channel"
            } else {
                "v${AppInfo.version} $channel ${AdCore.getVersionInfo()}"
            }
            // 额外信息初始化
            extraInfoLayout.let {
                val extraInfoViewHolder = ExtraInfoLoader(it)
                // Loading runs in lifecycleScope with the project id and app client. A tap opens
                // WebViewActivity only when the returned link is non-null.
                extraInfoViewHolder.load(lifecycleScope, projectId, appClient) { data ->
                    data.link?.apply {
                        WebViewActivity.start(this@AboutActivity, this)
                    }
                }
            }
            // 返回按钮
            mustBackAny.setDebouncedClickListener { finish() }
            // 隐私政策
            mustPrivacyAny.setDebouncedClickListener {
                WebViewActivity.start(this@AboutActivity, policyUrl)
            }
            // 用户协议
            mustUserAny.setDebouncedClickListener {
                WebViewActivity.start(this@AboutActivity, serviceUrl)
            }
            // 联系我们
            mustContactAny.setDebouncedClickListener {
                // Saving is chained from the dialog's callback, so the permission request and
                // share start only after the user chooses save there.
                CommonDialogs.showSaveDialog(getSelf()) {
                    this@AboutActivity.saveImageWithPermission()
                }
            }

            // The login-state row is made visible only when UserInfoManager reports a login.
            // Otherwise its layout visibility is left as it is, and both action rows get listeners
            // regardless.
            if (FeatureFlags.isFourthVariant()){
                val loginStateView = mDataBinding.root.findViewById<View>(R.id.loginStateView)
                val logoutView = mDataBinding.root.findViewById<View>(R.id.logoutView)
                val cancelAccountView = mDataBinding.root.findViewById<View>(R.id.cancelAccountView)

                if (UserInfoManager.isLogin()) {
                    loginStateView?.visibility = View.VISIBLE
                }
                logoutView?.setOnClickListener {
                    onLogoutClick(this@AboutActivity, it)
                }
                cancelAccountView?.setOnClickListener {
                    onCancelAccountClick(this@AboutActivity, it)
                }
            }

        }
    }
}
