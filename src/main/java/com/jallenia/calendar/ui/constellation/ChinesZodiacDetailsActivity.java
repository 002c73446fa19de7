/*
 * Full-screen page that shows fixed text about the twelve zodiac animals and only lets the user go
 * back. Companion.start opens it from any Context. initView sets light status-bar icons, wires the
 * back button to finish, and fills the title and the body, whose text ZodiacSpanBuilder builds. No
 * view model data is observed.
 */
package com.jallenia.calendar.ui.constellation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityChineseZodiacDetailsBinding;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SpannedStringKt;

public final class ChinesZodiacDetailsActivity extends AdBaseActivity<BaseViewModel<?>, ActivityChineseZodiacDetailsBinding> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final void start(Context context) {
            // Throws at once on a null context instead of failing later inside the Intent.
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, ChinesZodiacDetailsActivity.class));
        }
    }

    /**
     * Static target for the back-button listener; it closes this screen, so the user returns to
     * the one that started it.
     */
    private static final void finishOnClick(ChinesZodiacDetailsActivity activity,
            View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    @Override
    public View getStatusBarView() {
        // The binding's status-bar spacer is handed to the base class; the null check throws if
        // the layout lacks vStatusBar.
        View view = ((ActivityChineseZodiacDetailsBinding) getMDataBinding()).vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chinese_zodiac_details;
    }

    /**
     * Left empty: the page has no live data to observe.
     */
    @Override
    protected void initDataObserver() {
    }

    @Override
    protected void initView() {
        // statusBarDarkFont(false) keeps the status-bar icons light, for a dark header.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        ((ActivityChineseZodiacDetailsBinding) getMDataBinding()).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChinesZodiacDetailsActivity.finishOnClick(ChinesZodiacDetailsActivity.this, view);
            }
        });
        ((ActivityChineseZodiacDetailsBinding) getMDataBinding()).tvTitle.setText("十二生肖");
        ((ActivityChineseZodiacDetailsBinding) getMDataBinding()).tvContent.setText(
                SpannedStringKt.buildSpan(ZodiacSpanBuilder.INSTANCE));
    }
}
