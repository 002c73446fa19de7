/*
 * Screen that shows the "十二星座" title and the constellation introduction built by
 * ConstellationDetailsActivity$IntroParagraphs. Other screens open it through the static Companion
 * launcher. initView sets the status bar style, wires the back button to finish the activity, and
 * fills the title and content views from the data binding.
 */
package com.jallenia.calendar.ui.constellation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityConstellationDetailsBinding;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SpannedStringKt;

public final class ConstellationDetailsActivity
        extends AdBaseActivity<BaseViewModel<?>, ActivityConstellationDetailsBinding> {

    public static final Launcher Companion = new Launcher(null);

    private static final void onBackClick(ConstellationDetailsActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    @Override
    public View getStatusBarView() {
        // Overrides the base class to supply the binding's vStatusBar placeholder as this screen's
        // status bar view; the null check guards the binding's field.
        View view = getMDataBinding().vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_constellation_details;
    }

    @Override
    protected void initView() {
        // Passing false to statusBarDarkFont requests light status bar icons for this screen.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        final ActivityConstellationDetailsBinding mDataBinding = getMDataBinding();


        mDataBinding.ivBack.setOnClickListener(view -> onBackClick(ConstellationDetailsActivity.this, view));


        mDataBinding.tvTitle.setText("十二星座");


        // The content is not stored in the layout; it is rebuilt on each initView call by running
        // the stateless shared INSTANCE through buildSpan.
        mDataBinding.tvContent.setText(SpannedStringKt.buildSpan(ConstellationDetailsActivity$IntroParagraphs.INSTANCE));
    }


    @Override
    protected void initDataObserver() {

    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The marker argument is ignored; this constructor exists so the static Companion field
         * can be built while the no-argument constructor stays private.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The Intent carries no extras, so every launch shows the same fixed content.
            context.startActivity(new Intent(context, ConstellationDetailsActivity.class));
        }
    }
}
