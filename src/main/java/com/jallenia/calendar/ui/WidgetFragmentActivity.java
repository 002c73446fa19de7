/*
 * Hosts one of three calendar list fragments in a single screen, chosen by an int "type" extra.
 * Callers use the static startActivity or Companion.startActivity, which puts the extra into the
 * Intent. initView then does the rest: it styles the status bar according to FeatureFlags, reads
 * the type back, sets the title text, swaps the matching fragment into fl_container, requests an
 * ad for non-VIP users and wires the back button to finish().
 */
package com.jallenia.calendar.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityWidgetFragmentBinding;
import com.jallenia.calendar.ui.calendar.fragment.HolidaysFragment;
import com.jallenia.calendar.ui.calendar.fragment.PublicVacationFragment;
import com.jallenia.calendar.ui.calendar.fragment.SolarTermFragment;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeatureFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class WidgetFragmentActivity extends AdBaseActivity<BaseViewModel<?>, ActivityWidgetFragmentBinding> {

    /**
     * The single companion instance; the static startActivity below only forwards to it.
     */
    public static final Companion companion = new Companion(null);

    public static void startActivity(Context context, int type) {
        companion.startActivity(context, type);
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * 跳转
         * @param context Context
         * @param type 0 节日，1 节气，其他 节假日
         */
        public final void startActivity(Context context, int type) {
            // Throws NullPointerException on a null context before any Intent is built, so no
            // navigation happens.
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, WidgetFragmentActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        // The large or VIP branch is checked first and wins even when the medium flag is also set;
        // it gives light status-bar text and no title-bar padding.
        if (FeatureFlags.isLargeVersion() || FeatureFlags.isVip()) {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        } else if (FeatureFlags.isMediumVersion()) {
            View queryViewById = getMDataBinding().getRoot().findViewById(R.id.title_bar);
            // If the layout has no title_bar view, the medium branch skips ImmersionBar setup
            // entirely.
            if (queryViewById != null) {
               ImmersionBar.with(this).transparentStatusBar().titleBar(queryViewById).statusBarDarkFont(true).init();
            }
        }
        // A missing extra defaults to 0, so a launch without "type" shows the
        // PublicVacationFragment page.
        int type = getIntent().getIntExtra("type",0);
        switch (type){
            case 0:
                getMDataBinding().tvTitle.setText(FeatureFlags.isLargeVersion()?"查看节日":"节日");
                // replace() removes whatever fragment fl_container already holds before adding the
                // new one.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,PublicVacationFragment.Companion.newInstance()).commit();
                break;
            case 1:
                // The large version is tested before the medium one, so it decides the title when
                // both flags are true; otherwise the plain title is used.
                getMDataBinding().tvTitle.setText(FeatureFlags.isLargeVersion() ? "二十四节气" :
                        (FeatureFlags.isMediumVersion()) ? "廿四节气" : "节气");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,SolarTermFragment.Companion.createInstance()).commit();
                break;
            default:
                getMDataBinding().tvTitle.setText("节假日");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,HolidaysFragment.Companion.newInstance()).commit();
                break;
        }
        // VIP users get no ad request; everyone else triggers one on every initView.
        if (!FeatureFlags.isVip()) {
            unnamed.AdLoaderHelper.loadAd(this);
        }

        ImageView ivBack = getMDataBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        final class OnBackClick extends Lambda implements Function0 {
            OnBackClick() {
                super(0);
            }

            public final void invokeInternal() {
                finish();
            }

            @Override
            public Object invoke() {
                invokeInternal();
                return Unit.INSTANCE;
            }
        }
        // The back icon uses the debounced click helper, and its only action is finish().
        ViewExtensions.setDebouncedClickListener$default(ivBack, 0L, null, v -> new OnBackClick().invoke(), 1, null);
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_widget_fragment;
    }
}
