/*
 * Shows two AuspiciousDayFragment pages, created with arguments 0 and 1, inside a ViewPager2 that
 * cannot be swiped, with two text tabs to switch between them. initView builds the fragment list,
 * attaches ViewPager2Adapter, selects tab 0 and then calls initTabs to wire the back button and
 * both tabs. Every tab change goes through updateTabState, which sets each tab's selected flag and
 * moves the pager only when the target page differs from the current one.
 */
package com.jallenia.calendar.ui.almanac.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityAuspiciousDayBinding;
import com.jallenia.calendar.ui.almanac.fragment.AuspiciousDayFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class AuspiciousDayActivity extends AdBaseActivity<BaseViewModel<?>, ActivityAuspiciousDayBinding> {

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }



        /**
         * Puts no extras on the Intent; initView always opens on the first tab.
         */
        public final void startActivity(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, AuspiciousDayActivity.class));
        }
    }

    private ViewPager2Adapter pagerAdapter;
    /**
     * Filled once in initView before the adapter is attached. ViewPager2Adapter reads both its
     * page count and its page instances from this list.
     */
    private final List fragments = new ArrayList();

    private static final void onCloseClick(AuspiciousDayActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auspicious_day;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    public View getStatusBarView() {
        View statusBar = ((ActivityAuspiciousDayBinding)this.getMDataBinding()).vStatusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "vStatusBar");
        return statusBar;
    }

    @Override
    protected void initView() {
        // The argument order fixes the page order: index 0 is the tvYi tab and index 1 is the tvJi
        // tab.
        this.fragments.add(AuspiciousDayFragment.FACTORY.newInstance(0));
        this.fragments.add(AuspiciousDayFragment.FACTORY.newInstance(1));
        ViewPager2 viewPager = ((ActivityAuspiciousDayBinding)this.getMDataBinding()).viewPager;
        this.pagerAdapter = new ViewPager2Adapter();
        viewPager.setAdapter(this.pagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }

        });
        // With swiping off, the pager moves only through updateTabState.
        viewPager.setUserInputEnabled(false);
        // Marks tvYi as selected; the pager is already on page 0, so setCurrentItem is not called.
        updateTabState(0);
        this.initTabs();
    }

    @Override
    protected void initDataObserver() {
    }

    private final void initTabs() {
        ActivityAuspiciousDayBinding binding = (ActivityAuspiciousDayBinding)this.getMDataBinding();
        AuspiciousDayActivity activity = this;
        binding.ivBack.setOnClickListener(it -> onCloseClick(activity, it));

        TextView tvYi = binding.tvYi;
        Intrinsics.checkNotNullExpressionValue(tvYi, "tvYi");
        final class OnYiTabClick extends Lambda implements Function0 {
            OnYiTabClick() {
                super(0);
            }

            public final void invokeInternal() {
                AuspiciousDayActivity.selectTab(AuspiciousDayActivity.this, 0);
            }

            @Override
            public Object invoke() {
                this.invokeInternal();
                return Unit.INSTANCE;
            }
        }
        // Each tab uses a debounced click that funnels into selectTab with its page index.
        ViewExtensions.setDebouncedClickListener$default(tvYi, 0L, null, v -> new OnYiTabClick().invoke(), 1, null);
        TextView tvJi = binding.tvJi;
        Intrinsics.checkNotNullExpressionValue(tvJi, "tvJi");
        final class OnJiTabClick extends Lambda implements Function0 {
            OnJiTabClick() {
                super(0);
            }

            public final void invokeInternal() {
                AuspiciousDayActivity.selectTab(AuspiciousDayActivity.this, 1);
            }

            @Override
            public Object invoke() {
                this.invokeInternal();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setDebouncedClickListener$default(tvJi, 0L, null, v -> new OnJiTabClick().invoke(), 1, null);
    }

    /**
     * Any value other than 0 selects tvJi. Because i is also used as the page index, callers pass
     * only 0 or 1.
     */
    private final void updateTabState(int i) {
        ActivityAuspiciousDayBinding binding = (ActivityAuspiciousDayBinding)this.getMDataBinding();
        if (i == 0) {
            binding.tvYi.setSelected(true);
            binding.tvJi.setSelected(false);
        } else {
            binding.tvYi.setSelected(false);
            binding.tvJi.setSelected(true);
        }

        // The page moves only when it differs from the current one, and smoothScroll false makes
        // the switch instant.
        if (i != binding.viewPager.getCurrentItem()) {
            binding.viewPager.setCurrentItem(i, false);
        }

    }

    private static final void selectTab(AuspiciousDayActivity this$0, int i) {
        this$0.updateTabState(i);
    }

    public final class ViewPager2Adapter extends FragmentStateAdapter {

        public ViewPager2Adapter( ) {
            super(AuspiciousDayActivity.this);
        }

        @Override
        public Fragment createFragment(int i) {
            // Returns the instance built in initView rather than a fresh fragment, so each page
            // keeps the argument given to newInstance.
            return (Fragment) AuspiciousDayActivity.this.fragments.get(i);
        }

        @Override
        public int getItemCount() {
            return AuspiciousDayActivity.this.fragments.size();
        }
    }
}
