/*
 * Runs the feedback screen. initView wires the back and submit buttons, plus text watchers that
 * keep a character counter and the submit button in step with the input. initDataObserver routes
 * the view model's result LiveData through FeedbackFunctionObserver into FeedbackResultHandler.
 * FeatureFlags checks, made at each call, decide which counter, fields and submit path apply. Only
 * the last submit path sends content to the view model, and only after a confirmation dialog; the
 * other paths close the screen locally.
 */
package com.jallenia.calendar.ui.my.activity;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityFeedbackBinding;
import com.jallenia.calendar.ui.my.viewmodel.FeedbackViewModel;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import unnamed.FeatureFlags;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 描述  意见反馈
 */
public final class FeedbackActivity extends AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding> {

    @Override
    public View getStatusBarView() {
        View view = getMDataBinding().vStatusBar;
        // Throws if the binding has no status bar view, so a layout without vStatusBar fails here
        // rather than later.
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }


    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status bar text is requested only when both the VIP flag and the contact-required
        // flag are false.
        return !FeatureFlags.isVip() && !FeatureFlags.isContactRequired();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initDataObserver() {
        // With this activity as lifecycle owner, result callbacks are delivered only while the
        // screen is active and stop once it is destroyed.
        getMViewModel().getResultLiveData().observe(this, new FeedbackFunctionObserver(new FeedbackResultHandler()));
    }


    @Override
    protected void initView() {
        final ActivityFeedbackBinding $this$initView_u24lambda_u2d1 = getMDataBinding();

        $this$initView_u24lambda_u2d1.btnBack.setOnClickListener(this::onBackClicked);
        TextView tvInputCount = $this$initView_u24lambda_u2d1.tvInputCount;
        Intrinsics.checkNotNullExpressionValue(tvInputCount, "tvInputCount");
        // 0 and 8 are View.VISIBLE and View.GONE. The counter shows if any of the six flags is
        // true and is removed from layout otherwise.
        tvInputCount.setVisibility(
                (FeatureFlags.isCountHidden() || FeatureFlags.isVip() ||
                        FeatureFlags.isContactRequired() ||
                        FeatureFlags.isShortFeedbackType() ||
                        FeatureFlags.isLongFeedbackType() ||
                        FeatureFlags.isBetaUser()) ? 0 : 8);

        EditText etContent = $this$initView_u24lambda_u2d1.etContent;
        Intrinsics.checkNotNullExpressionValue(etContent, "etContent");
        // The watcher also gets the activity because its contact-required branch looks up
        // etContact by id on each change.
        etContent.addTextChangedListener(new FeedbackCountWatcher($this$initView_u24lambda_u2d1, this));

        // etContact is found by id rather than through the binding, and is null-checked. With the
        // field present, editing the contact also re-evaluates the submit button.
        if (FeatureFlags.isContactRequired()) {
            EditText etContact = findViewById(R.id.etContact);
            if (etContact != null) {
                etContact.addTextChangedListener(new FeedbackButtonWatcher($this$initView_u24lambda_u2d1));
            }
        }
        $this$initView_u24lambda_u2d1.btnSubmit.setOnClickListener(this::onSubmitClicked);


    }

    @Override
    public boolean shouldLoadInsertAd() {
        return !FeatureFlags.isVip() && !FeatureFlags.isContactRequired() &&
                !FeatureFlags.isLongFeedbackType();
    }


    private final void onSubmitClicked(View it) {
        final ActivityFeedbackBinding $this$onSubmitClicked = getMDataBinding();
        // Null text becomes an empty string, so the check below covers both cases. content stays
        // effectively final so the dialog lambda can capture it.
        String content = ($this$onSubmitClicked.etContent.getText()) != null
                ? ($this$onSubmitClicked.etContent.getText()).toString() : "";
        if (content.length() == 0) {
            ToastUtil.INSTANCE.showShort("请输入反馈的问题或建议");
            return;
        }
        // These flags bypass the view model: the screen closes and a success toast shows, without
        // sending anything.
        if (FeatureFlags.isVip() || FeatureFlags.isAlphaFeedbackType() ||
                FeatureFlags.isContactRequired() || FeatureFlags.isLongFeedbackType() ||
                FeatureFlags.isBetaUser()) {
            finish();
            ToastUtil.INSTANCE.showShort("提交成功");
            return;
        }

        // For the short feedback type, a present but empty contact field blocks submission. If the
        // field is absent, the check is skipped and the screen closes as a success.
        if (FeatureFlags.isShortFeedbackType()) {
            EditText contactView = findViewById(R.id.etContact);
            if (contactView != null) {
                CharSequence contact = "";
                Editable contactText = contactView.getText();
                if (contactText != null) {
                    contact = contactText.toString();
                }
                if (contact.length() == 0) {
                    ToastUtil.INSTANCE.showShort("请输入联系方式");
                    return;
                }
            }
            finish();
            ToastUtil.INSTANCE.showShort("提交成功");
            return;
        }

        // Default path: back presses and outside touches cannot close the dialog, so the user must
        // pick cancel or confirm. Confirm hands the captured content to the view model, whose
        // outcome returns through the result LiveData.
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("是否确定提交?")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction(new QMUIDialogAction("取消", (QMUIDialog dialog, int index) -> dialog.dismiss()))
                .addAction(new QMUIDialogAction("确认", (QMUIDialog dialog, int index) -> {
                    getMViewModel().doCommitContent(content);
                    dialog.dismiss();
                }))
                .show();
    }

    private final void onBackClicked(View it) {
        onBackPressed();
    }

    /**
     * Adapts the result LiveData value to a one-argument Kotlin function; super(1) declares that
     * arity.
     */
    private final class FeedbackResultHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            onResultChanged((Boolean) o);

            return Unit.INSTANCE;
        }

        public final void onResultChanged(Boolean success) {
            // Only a true result shows the thank-you toast and leaves the screen. A false result
            // keeps the user on the form with their input.
            if (success) {
                ToastUtil.INSTANCE.showShort("感谢您的反馈");
                onBackPressed();
            }
        }

        FeedbackResultHandler() {
            super(1);
        }
    }
}
