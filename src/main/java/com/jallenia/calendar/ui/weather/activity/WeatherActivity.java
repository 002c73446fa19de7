/*
 * Full-screen weather page: the layout comes from getLayoutId, the status bar settings come from
 * the two overrides, and initView wires the back button to finish the activity and adds a
 * WeatherContainerFragment once. Callers open it through Companion.startActivity.
 */
package com.jallenia.calendar.ui.weather.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityWeatherBinding;
import com.jallenia.calendar.ui.weather.fragment.WeatherContainerFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherActivity extends AdBaseActivity<BaseViewModel<?>, ActivityWeatherBinding> {
    /**
     * Kotlin companion object that gives callers a static-style entry point.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Starts the page with an explicit intent carrying no extras, so the page takes no input.
         */
        public final void startActivity(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, WeatherActivity.class));
        }
    }

    @Override
    public View getStatusBarView() {
        // Returns the binding's vStatusBar view, and a null from the binding throws here.
        View view = getMDataBinding().vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Returns false, so the status bar does not use dark icons over this page.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather;
    }

    @Override
    protected void initView() {
        getMDataBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WeatherActivity.goBack(WeatherActivity.this, view);
            }
        });
        // The fragment is added only when the container is empty, so a copy restored after
        // recreation is kept instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, WeatherContainerFragment.Companion.newInstance()).commit();
        }
    }

    private static final void goBack(WeatherActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    /**
     * Empty because the activity observes no view-model data itself.
     */
    @Override
    protected void initDataObserver() {
    }
}
