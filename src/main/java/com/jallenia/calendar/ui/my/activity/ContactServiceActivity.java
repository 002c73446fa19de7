/*
 * Screen with a back button and a save button. Tapping save shows a loading dialog and asks for
 * external-storage read and write permissions. When the result arrives, the dialog is dismissed
 * and either an icon toast or a short text toast is shown. Click handlers are static helpers that
 * take the activity; initView wires them to the buttons, so the buttons do nothing until initView
 * has run.
 */
package com.jallenia.calendar.ui.my.activity;

import android.app.Dialog;
import android.view.View;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityContactServiceBinding;

import java.util.List;

import unnamed.LoadingDialog;
import unnamed.FeatureFlags;
import unnamed.IconToast;
import unnamed.PermissionUtil;
import com.jallenia.base.util.ToastUtil;

public final class ContactServiceActivity extends AdBaseActivity<BaseViewModel<?>, ActivityContactServiceBinding> {
    private static final void onBackClick(ContactServiceActivity activity, View view) {
        activity.onBackPressed();
    }

    private static final void onSaveClick(ContactServiceActivity activity, View view) {
        activity.requestStoragePermission();
    }

    private final void requestStoragePermission() {
        // The callback captures this dialog, so it is dismissed on both branches of the result and
        // stays up until the permission callback runs.
        final Dialog dialog = LoadingDialog.show(selfActivity());
        PermissionUtil.with(selfActivity())
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request((grant, grantedList, deniedList) ->
                        ContactServiceActivity.onPermissionResult(dialog, this, grant, grantedList, deniedList));
    }

    private static final void onPermissionResult(Dialog $dialog, ContactServiceActivity this$0, boolean grant,
                                                 List grantedList, List deniedList) {
        $dialog.dismiss();
        // When grant is true, the save-icon toast is shown; when it is false, a short text toast
        // asks the user to grant storage permission.
        if (grant) {
            (new IconToast(this$0.getSelf())).show(R.drawable.icon_toast_save);
        } else {
            ToastUtil.showShort("请授予存储权限");
        }
    }

    @Override
    public View getStatusBarView() {
        return getMDataBinding().vStatusBar;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status-bar text is used unless FeatureFlags.isIcon1() returns true.
        return !FeatureFlags.isIcon1();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_service;
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    protected void initView() {
        ActivityContactServiceBinding binding = (ActivityContactServiceBinding) getMDataBinding();
        binding.backButton.setOnClickListener(view -> onBackClick(this, view));
        binding.saveButton.setOnClickListener(view -> onSaveClick(this, view));
    }
}
