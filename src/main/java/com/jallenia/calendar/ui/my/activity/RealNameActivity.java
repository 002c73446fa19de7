/*
 * Lets the user enter a real name. The save button checks that the name field is not empty, asks
 * for confirmation in a dialog, and on confirm asks RealNameViewModel to commit. Any later value
 * from the view model's result LiveData counts as success, so a toast is shown and the screen goes
 * back.
 */
package com.jallenia.calendar.ui.my.activity;

import android.text.Editable;
import android.view.View;

import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityRealnameBinding;
import com.jallenia.calendar.ui.my.viewmodel.RealNameViewModel;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RealNameActivity extends AdBaseActivity<RealNameViewModel, ActivityRealnameBinding> {

    private static final void onCancelDialog(QMUIDialog qMUIDialog, int i) {
        qMUIDialog.dismiss();
    }

    private static final void onBackClick(RealNameActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    private static final void onConfirmDialog(RealNameActivity activity, QMUIDialog qMUIDialog, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The view model receives the activity itself rather than the typed text. The dialog is
        // dismissed after the commit call returns.
        activity.getMViewModel().doCommitContent(activity);
        qMUIDialog.dismiss();
    }

    private static final void onSaveClick(ActivityRealnameBinding activityRealnameBinding, RealNameActivity realNameActivity, View view) {
        Intrinsics.checkNotNullParameter(activityRealnameBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(realNameActivity, "this$0");
        Editable text = activityRealnameBinding.etName.getText();
        String str = "";
        String obj;
        if (text != null && (obj = text.toString()) != null) {
            str = obj;
        }
        // A null Editable and an empty string both end here with a prompt toast and no dialog.
        // Text of only whitespace counts as non-empty.
        if (str.length() == 0) {
            ToastUtil.INSTANCE.showShort("请输入真实姓名");
            return;
        }
        // Neither the back key nor a tap outside closes this dialog, so it closes only through its
        // cancel or confirm action.
        new QMUIDialog.MessageDialogBuilder(realNameActivity).setMessage("是否确定保存?").setCancelable(false).setCanceledOnTouchOutside(false).addAction(new QMUIDialogAction("取消", (dialog, index) -> onCancelDialog(dialog, index))).addAction(new QMUIDialogAction("确认", (dialog, index) -> onConfirmDialog(realNameActivity, dialog, index))).show();
    }

    @Override
    public View getStatusBarView() {
        View vStatusBar = getMDataBinding().vStatusBar;
        Intrinsics.checkNotNullExpressionValue(vStatusBar, "vStatusBar");
        return vStatusBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realname;
    }

    @Override
    protected void initDataObserver() {
        getMViewModel().getResultLiveData().observe(this, new RealNameObserver(new Function1() {
            @Override
            public Object invoke(Object object) {
                invoke((String) object);
                return Unit.INSTANCE;
            }

            // The emitted string itself is never read, so any emission means success.
            public final void invoke(String str) {
                ToastUtil.INSTANCE.showShort("保存成功");
                onBackPressed();
            }
        }));
    }

    @Override
    protected void initView() {
        ActivityRealnameBinding mDataBinding = getMDataBinding();
        mDataBinding.ivBack.setOnClickListener(view -> onBackClick(RealNameActivity.this, view));
        // The save handler reads from this same binding, so it sees the field's text as it is at
        // click time.
        mDataBinding.tvSave.setOnClickListener(view -> onSaveClick(mDataBinding, RealNameActivity.this, view));
    }

    @Override
    public boolean shouldLoadInsertAd() {
        return true;
    }
}
