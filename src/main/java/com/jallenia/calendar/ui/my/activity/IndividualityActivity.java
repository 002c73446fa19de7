/*
 * Runs the personal-signature screen. initView wires the back and submit buttons and attaches
 * IndividualityCountWatcher to keep a 50-character counter current. Submitting non-empty text
 * opens a confirmation dialog, and confirming asks the view model to commit, passing this
 * activity. The view model's result LiveData reaches IndividualityResultHandler through
 * IndividualityFunctionObserver, which shows a success toast and leaves the screen.
 */
package com.jallenia.calendar.ui.my.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityIndividualityBinding;
import com.jallenia.calendar.ui.my.viewmodel.IndividualityViewModel;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 描述  个性签名
 */
@SuppressLint("SetTextI18n")
public final class IndividualityActivity extends AdBaseActivity<IndividualityViewModel, ActivityIndividualityBinding> {

    
    @Override
    public View getStatusBarView() {
        View view = getMDataBinding().vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_individuality;
    }

    @Override
    protected void initDataObserver() {
        // Any emitted result is treated as success; the handler never inspects the value.
        getMViewModel().getResultLiveData().observe(this, new IndividualityFunctionObserver(new IndividualityResultHandler()));
    }

    
    @Override
    protected void initView() {
        final ActivityIndividualityBinding $this$initView_u24lambda_u2d0 = getMDataBinding();

        $this$initView_u24lambda_u2d0.btnBack.setOnClickListener(this::onBackClicked);
        
        TextView etContent = $this$initView_u24lambda_u2d0.etContent;
        Intrinsics.checkNotNullExpressionValue(etContent, "etContent");
        // The watcher only updates the counter and does not tie the submit button to text length,
        // so emptiness is checked on click instead.
        etContent.addTextChangedListener(new IndividualityCountWatcher($this$initView_u24lambda_u2d0));
        $this$initView_u24lambda_u2d0.btnSubmit.setOnClickListener(this::onSubmitClicked);

    }

    @Override
    public boolean shouldLoadInsertAd() {
        // Returns true with no flag checks, unlike the feedback screen.
        return true;
    }

    
    private final void onSubmitClicked(View it) {
        final ActivityIndividualityBinding $this$onSubmitClicked = getMDataBinding();
        // A null Editable becomes an empty string, so the check below rejects it with a prompt
        // toast.
        CharSequence content = $this$onSubmitClicked.etContent.getText() != null
                    ? $this$onSubmitClicked.etContent.getText().toString() 
                    : "";
        if (content.length() == 0) {
            ToastUtil.INSTANCE.showShort("请输入您的个性签名");
            return;
        }
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("是否确定提交?")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction(new QMUIDialogAction("取消", (QMUIDialog dialog, int index) -> dialog.dismiss()))
                .addAction(new QMUIDialogAction("确认", (QMUIDialog dialog, int index) -> {
                    // The activity itself, not the checked text, goes to the view model. The
                    // dialog is dismissed after that call returns.
                    getMViewModel().doCommitContent(IndividualityActivity.this);
                    dialog.dismiss();
                }))
                .show();
    }

    
    private final void onBackClicked(View it) {
        onBackPressed();
    }


    
    private final class IndividualityResultHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            // Casts the emitted value to String and forwards it to the typed overload, which
            // ignores it.
            invoke((String) o);
            
            return Unit.INSTANCE;
        }

        /**
         * Any emission, whatever its text, triggers the success toast and then back navigation.
         */
        public final void invoke(String it) {
            ToastUtil.INSTANCE.showShort("提交成功");
            onBackPressed();
        }

        
        IndividualityResultHandler() {
            super(1);
        }
    }
}
