/*
 * Page with four entries that open the star type, Chinese zodiac and constellation detail screens,
 * plus a feed ad shown in the mustAdFl container. The ad is first loaded from lazyLoadData and
 * then kept in step with VIP status. onVipChangeEvent clears the ad for VIP users, reloads it at
 * once when the fragment is tracked as visible, or sets pendingAdLoad so that the next onResume
 * loads it. onResume records the fragment as visible in FragmentVisibilityTracker under its simple
 * class name, the same key onVipChangeEvent checks.
 */
package com.jallenia.calendar.ui.constellation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.base.VipChangeEvent;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.calendar.R;
import com.jallenia.calendar.base.AdBaseLazyFragment;
import com.jallenia.calendar.databinding.FragmentStarConstellationBinding;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdLoaderHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentVisibilityTracker;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

public final class StarConstellationFragment
        extends AdBaseLazyFragment<BaseViewModel<?>, FragmentStarConstellationBinding> {

    /**
     * Unlike the activity launchers, this Companion exposes no start method.
     */
    public static final Launcher Companion = new Launcher(null);

    // Set when the ad could not be reloaded because the fragment was not visible.
    private boolean pendingAdLoad;

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so these
     * handlers are meant only for clicks on the fragment's live views.
     */
    private static final void onChineseZodiacClick(StarConstellationFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ChinesZodiacDetailsActivity.Companion launcher = ChinesZodiacDetailsActivity.Companion;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.start(context);
    }

    /**
     * Both star type entries open the same StarConstellationDetailsActivity and differ only in the
     * index passed: 1 here, 0 for the first entry.
     */
    private static final void onStarTypeTwoClick(StarConstellationFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StarConstellationDetailsActivity.Companion companion = StarConstellationDetailsActivity.Companion;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        companion.start(context, 1);
    }

    private static final void onStarTypeOneClick(StarConstellationFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StarConstellationDetailsActivity.Companion companion = StarConstellationDetailsActivity.Companion;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        companion.start(context, 0);
    }

    /**
     * ConstellationDetailsActivity takes no arguments, so this entry passes only the context.
     */
    private static final void onConstellationClick(StarConstellationFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ConstellationDetailsActivity.Launcher launcher = ConstellationDetailsActivity.Companion;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.start(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_star_constellation;
    }


    @Override
    protected void initView() {
        final FragmentStarConstellationBinding mDataBinding = getMDataBinding();


        // Each listener forwards to a static handler and passes this fragment explicitly, so the
        // handlers reach the fragment's context through that parameter.
        mDataBinding.starTypeOneEntry.setOnClickListener(view -> onStarTypeOneClick(StarConstellationFragment.this, view));


        mDataBinding.starTypeTwoEntry.setOnClickListener(view -> onStarTypeTwoClick(StarConstellationFragment.this, view));


        mDataBinding.chineseZodiacEntry.setOnClickListener(view -> onChineseZodiacClick(StarConstellationFragment.this, view));


        mDataBinding.constellationEntry.setOnClickListener(view -> onConstellationClick(StarConstellationFragment.this, view));
    }

    @Override
    protected void initDataObserver() {
    }


    /**
     * Loads the feed ad on the lazy load. showFeedAd takes the hosting activity together with the
     * container that receives the ad.
     */
    @Override
    public void lazyLoadData() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FrameLayout frameLayout = ((FragmentStarConstellationBinding) getMDataBinding()).mustAdFl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        AdLoaderHelper.INSTANCE.showFeedAd(requireActivity, frameLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility is marked before the pending check, so a VIP change that arrives while the
        // page is shown loads the ad immediately instead of deferring it.
        FragmentVisibilityTracker.INSTANCE.markVisible(StarConstellationFragment.class.getSimpleName());
        // The status bar style is reapplied on every resume, so light status bar icons are
        // restored whenever this page comes back.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        if (pendingAdLoad) {
            // The flag is cleared before loading, so one deferred request yields exactly one load.
            // For example, a non-VIP event while hidden sets the flag, the next resume loads once,
            // and later resumes load nothing until another event defers again.
            pendingAdLoad = false;
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FrameLayout frameLayout = ((FragmentStarConstellationBinding) getMDataBinding()).mustAdFl;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
            AdLoaderHelper.INSTANCE.showFeedAd(requireActivity, frameLayout);
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * MAIN thread mode makes EventBus deliver this event on the main thread, which the view
     * changes below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent vipChangeEvent) {
        Intrinsics.checkNotNullParameter(vipChangeEvent, "event");
        // There are three cases. For VIP, any ad views are removed. For non-VIP while tracked as
        // visible, the ad is reloaded now. For non-VIP while not visible, only pendingAdLoad is
        // set and the container is left as it is until onResume.
        if (vipChangeEvent.isVip()) {
            ((FragmentStarConstellationBinding) getMDataBinding()).mustAdFl.removeAllViews();
        } else if (FragmentVisibilityTracker.INSTANCE.isVisible(StarConstellationFragment.class.getSimpleName())) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FrameLayout frameLayout = ((FragmentStarConstellationBinding) getMDataBinding()).mustAdFl;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
            AdLoaderHelper.INSTANCE.showFeedAd(requireActivity, frameLayout);
        } else {
            pendingAdLoad = true;
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
