/*
 * Drives a profile screen: initView wires debounced click handlers on the settings icon, user
 * area, membership banner and six tool entries, each building a small Function0 action that
 * launches an activity and reads login state at click time. The membership title and button label
 * follow the view model's VIP LiveData through FunctionObserver. onResume refreshes the
 * login-dependent header and asks the view model for VIP info. A feed ad is loaded into mustAdFl
 * on lazy load; EventBus VIP-change events either clear it for members or reload it. When the
 * fragment isn't tracked as visible, the reload is deferred through pendingAdReload to the next
 * onResume.
 */
package com.jallenia.calendar.ui.my.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.base.VipChangeEvent;
import com.jallenia.base.data.bean.VipInfoBean;
import com.jallenia.base.manager.UserInfoManager;
import com.jallenia.calendar.R;
import com.jallenia.calendar.base.AdBaseLazyFragment;
import com.jallenia.calendar.databinding.FragmentMyHcBinding;
import com.jallenia.calendar.ui.WidgetFragmentActivity;
import com.jallenia.calendar.ui.login.activity.SmsLoginActivity;
import com.jallenia.calendar.ui.my.activity.AboutActivity;
import com.jallenia.calendar.ui.my.activity.SettingActivity;
import com.jallenia.calendar.ui.my.activity.VipActivity;
import com.jallenia.calendar.ui.my.viewmodel.MyViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.tools.birth.BirthdayPersonActivity;
import com.jallenia.calendar.ui.calendar.activity.DateTurnDateActivity;
import com.ralterix.android.tools.conversion.UnitConvertActivity;
import com.ralterix.android.tools.date.DateIntervalActivity;
import com.ralterix.android.tools.date.DurationCalculationActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdLoaderHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentVisibilityTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import unnamed.ViewExtensions;

/**
 * Its generic arguments give the base class's getMViewModel and getMDataBinding their MyViewModel
 * and FragmentMyHcBinding types, which the methods below rely on.
 */
public final class HcMyFragment extends AdBaseLazyFragment<MyViewModel, FragmentMyHcBinding> {

    /**
     * Set when a non-VIP change event arrives while the fragment isn't marked visible. onResume
     * clears it and reloads the ad once, so several such events before a resume still produce a
     * single reload.
     */
    private boolean pendingAdReload;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_hc;
    }


    @Override
    public boolean regEvent() {
        // Returns true; the @Subscribe handler onVipChangeEvent only receives events while the
        // fragment is registered with EventBus.
        return true;
    }

    @Override
    protected void initView() {
        // Each listener creates a new action object per click and invokes it immediately, so login
        // and membership checks inside the actions use the state at click time, not the state when
        // the views were set up.
        FragmentMyHcBinding binding = getMDataBinding();
        ImageView mustSetAny = binding.mustSetAny;
        Intrinsics.checkNotNullExpressionValue(mustSetAny, "mustSetAny");
        ViewExtensions.setDebouncedClickListener$default(mustSetAny, 0L, null, v -> new OpenSettingsAction().invoke(), 1, null);
        LinearLayout mustUserAny = binding.mustUserAny;
        Intrinsics.checkNotNullExpressionValue(mustUserAny, "mustUserAny");
        ViewExtensions.setDebouncedClickListener$default(mustUserAny, 0L, null, v -> new AboutOrLoginAction().invoke(), 1, null);
        FrameLayout mustVipAny = binding.mustVipAny;
        Intrinsics.checkNotNullExpressionValue(mustVipAny, "mustVipAny");
        ViewExtensions.setDebouncedClickListener$default(mustVipAny, 0L, null, v -> new VipPageAction().invoke(), 1, null);
        TextView mustTool1Any = binding.mustTool1Any;
        Intrinsics.checkNotNullExpressionValue(mustTool1Any, "mustTool1Any");
        ViewExtensions.setDebouncedClickListener$default(mustTool1Any, 0L, null, v -> new DurationToolAction().invoke(), 1, null);
        TextView mustTool2Any = binding.mustTool2Any;
        Intrinsics.checkNotNullExpressionValue(mustTool2Any, "mustTool2Any");
        ViewExtensions.setDebouncedClickListener$default(mustTool2Any, 0L, null, v -> new BirthdayToolAction().invoke(), 1, null);
        TextView mustTool3Any = binding.mustTool3Any;
        Intrinsics.checkNotNullExpressionValue(mustTool3Any, "mustTool3Any");
        ViewExtensions.setDebouncedClickListener$default(mustTool3Any, 0L, null, v -> new WidgetToolAction().invoke(), 1, null);
        TextView mustTool4Any = binding.mustTool4Any;
        Intrinsics.checkNotNullExpressionValue(mustTool4Any, "mustTool4Any");
        ViewExtensions.setDebouncedClickListener$default(mustTool4Any, 0L, null, v -> new DateIntervalToolAction().invoke(), 1, null);
        TextView mustTool5Any = binding.mustTool5Any;
        Intrinsics.checkNotNullExpressionValue(mustTool5Any, "mustTool5Any");
        ViewExtensions.setDebouncedClickListener$default(mustTool5Any, 0L, null, v -> new UnitConvertToolAction().invoke(), 1, null);
        TextView mustTool6Any = binding.mustTool6Any;
        Intrinsics.checkNotNullExpressionValue(mustTool6Any, "mustTool6Any");
        ViewExtensions.setDebouncedClickListener$default(mustTool6Any, 0L, null, v -> new GregorianToolAction().invoke(), 1, null);
    }

    @Override
    protected void initDataObserver() {
        // Updates the membership text and button whenever the VIP info changes
        final class VipInfoChangedAction extends Lambda implements Function1 {
            VipInfoChangedAction() {
                super(1);
            }

            /**
             * The emitted bean is never read; the branch comes entirely from UserInfoManager. A
             * lifetime member gets fixed text, another member sees the expiry time, and a
             * non-member gets the sign-up prompt and button label.
             */
            public final void invoke(VipInfoBean vipInfoBean) {
                FragmentMyHcBinding hcBinding = HcMyFragment.this.getMDataBinding();
                if (UserInfoManager.INSTANCE.isMember()) {
                    if (UserInfoManager.INSTANCE.isEverMember()) {
                        hcBinding.titleText.setText("终生会员，畅享APP");
                    } else {
                        // The expiry time is boxed to Long because DateFormat.format(Object) takes
                        // a Number as epoch milliseconds. For example, 0 would render as the epoch
                        // instant in the default time zone, formatted to the minute.
                        hcBinding.titleText.setText("会员:" + new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).format(Long.valueOf(UserInfoManager.INSTANCE.getMemberExceedTime())) + "到期");
                    }
                    // Every member, lifetime or not, gets the renew label; the early return stops
                    // the non-member texts below from overwriting it.
                    hcBinding.loginButton.setText("会员续费");
                    return;
                }
                hcBinding.titleText.setText("开通会员立享多项专属特权");
                hcBinding.loginButton.setText("立即开通");
            }

            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((VipInfoBean) obj);
                return Unit.INSTANCE;
            }
        }
        ((MyViewModel) getMViewModel()).isVipLiveData().observe(this, new FunctionObserver(new VipInfoChangedAction()));
    }

    @Override
    public void lazyLoadData() {
        // Makes the first feed-ad load into mustAdFl. onResume and onVipChangeEvent repeat the
        // same call when an ad must be reloaded.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FrameLayout mustAdFl = getMDataBinding().mustAdFl;
        Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
        AdLoaderHelper.INSTANCE.showFeedAd(requireActivity, mustAdFl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this fragment as visible under its simple class name, the same key
        // onVipChangeEvent checks before reloading the ad immediately.
        String simpleName = HcMyFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        FragmentVisibilityTracker.INSTANCE.markVisible(simpleName);
        // Dark status-bar icons are reapplied on every resume, so they are restored after
        // returning from a launched activity.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Consumes a reload deferred by onVipChangeEvent; clearing the flag before loading gives
        // exactly one reload per deferral.
        if (this.pendingAdReload) {
            this.pendingAdReload = false;
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FrameLayout mustAdFl = getMDataBinding().mustAdFl;
            Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
            AdLoaderHelper.INSTANCE.showFeedAd(requireActivity, mustAdFl);
        }
        FragmentMyHcBinding hcBinding = getMDataBinding();
        // When logged in, the header shows the nickname and logged-in avatar and makes the title
        // VISIBLE (0), then requests VIP info. The title wording itself is set by the
        // isVipLiveData observer.
        if (UserInfoManager.INSTANCE.isLogin()) {
            hcBinding.nicknameText.setText(UserInfoManager.INSTANCE.getNickname());
            hcBinding.avatarImage.setImageResource(R.drawable.ic_avatar_logged_in);
            hcBinding.titleText.setVisibility(0);
            getMViewModel().getVipInfo();
            return;
        }
        // When logged out, the title is hidden with GONE (8) but still reset to the same
        // non-member texts the VIP observer uses, so stale member text never lingers.
        hcBinding.avatarImage.setImageResource(R.drawable.ic_avatar_default);
        hcBinding.nicknameText.setText("一键登录");
        hcBinding.titleText.setVisibility(8);
        hcBinding.titleText.setText("开通会员立享多项专属特权");
        hcBinding.loginButton.setText("立即开通");
    }

    /**
     * Delivered on the main thread, so the view changes made here are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Becoming VIP only removes the ad views already in the container; nothing new is loaded.
        if (event.isVip()) {
            getMDataBinding().mustAdFl.removeAllViews();
            return;
        }
        String simpleName = HcMyFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        // For a non-VIP, the ad reloads now if the fragment is tracked as visible, otherwise
        // pendingAdReload waits for onResume. requireActivity throws IllegalStateException if the
        // fragment is detached when the event arrives.
        if (FragmentVisibilityTracker.INSTANCE.isVisible(simpleName)) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FrameLayout mustAdFl = getMDataBinding().mustAdFl;
            Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
            AdLoaderHelper.INSTANCE.showFeedAd(requireActivity, mustAdFl);
            return;
        }
        this.pendingAdReload = true;
    }

    /**
     * All the action classes below share one shape: invoke delegates to performAction and returns
     * Unit.INSTANCE to satisfy Function0.
     */
    final class OpenSettingsAction extends Lambda implements Function0 {
        OpenSettingsAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public void performAction() {
            Intent startIntent = new Intent(HcMyFragment.this.requireContext(), SettingActivity.class);
            HcMyFragment.this.startActivity(startIntent);
        }
    }

    final class AboutOrLoginAction extends Lambda implements Function0 {
        AboutOrLoginAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        /**
         * Login is checked at click time: logged-in users go to AboutActivity, everyone else to
         * SmsLoginActivity.
         */
        public void performAction() {
            boolean isLogin = UserInfoManager.INSTANCE.isLogin();
            if (isLogin) {
                Intent startIntent = new Intent(HcMyFragment.this.requireContext(), AboutActivity.class);
                HcMyFragment.this.startActivity(startIntent);
            } else {
                Intent startIntent2 = new Intent(HcMyFragment.this.requireContext(), SmsLoginActivity.class);
                HcMyFragment.this.startActivity(startIntent2);
            }
        }
    }

    final class VipPageAction extends Lambda implements Function0 {
        VipPageAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        /**
         * There are three outcomes: a logged-out user opens SMS login, a logged-in user who is not
         * a lifetime member opens VipActivity, and a lifetime member's tap does nothing.
         */
        public void performAction() {
            UserInfoManager userInfoManager = UserInfoManager.INSTANCE;
            boolean isLogin = userInfoManager.isLogin();
            if (isLogin) {
                if (!userInfoManager.isEverMember()) {
                    Intent startIntent = new Intent(HcMyFragment.this.requireContext(), VipActivity.class);
                    HcMyFragment.this.startActivity(startIntent);
                    return;
                }
                return;
            }
            Intent startIntent2 = new Intent(HcMyFragment.this.requireContext(), SmsLoginActivity.class);
            HcMyFragment.this.startActivity(startIntent2);
        }
    }

    final class DurationToolAction extends Lambda implements Function0 {
        DurationToolAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        /**
         * Starts the duration calculator through its companion starter, passing the fixed
         * arguments null, true and 0 after the context.
         */
        public void performAction() {
            DurationCalculationActivity.Companion companion = DurationCalculationActivity.Companion;
            Context requireContext = HcMyFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            companion.startActivity(requireContext, null, true, 0);
        }
    }

    final class BirthdayToolAction extends Lambda implements Function0 {
        BirthdayToolAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public void performAction() {
            Context requireContext = HcMyFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // Starts BirthdayPersonActivity through its launcher's default-argument entry, with
            // the context as the only value built here.
            BirthdayPersonActivity.Launcher.startActivity$default(BirthdayPersonActivity.LAUNCHER, requireContext, null, false, 0, 14, null);
        }
    }

    final class WidgetToolAction extends Lambda implements Function0 {
        WidgetToolAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        /**
         * Needs a FragmentActivity rather than a plain Context, hence requireActivity; the 1 is
         * passed through unchanged to the widget screen's starter.
         */
        public void performAction() {
            WidgetFragmentActivity.Companion companion = WidgetFragmentActivity.companion;
            FragmentActivity requireActivity = HcMyFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            companion.startActivity(requireActivity, 1);
        }
    }

    final class DateIntervalToolAction extends Lambda implements Function0 {
        DateIntervalToolAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public void performAction() {
            // Starts the date-interval screen through its companion with the fixed arguments null,
            // true, true and 0 after the context.
            DateIntervalActivity.Companion companion = DateIntervalActivity.Companion;
            Context requireContext = HcMyFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            companion.startActivity(requireContext, null, true, true, 0);
        }
    }

    final class UnitConvertToolAction extends Lambda implements Function0 {
        UnitConvertToolAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public void performAction() {
            // Starts the unit converter through its companion with the fixed arguments null, 0,
            // true and null after the context.
            UnitConvertActivity.Companion companion = UnitConvertActivity.Companion;
            Context requireContext = HcMyFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            companion.startActivity(requireContext, null, 0, true, null);
        }
    }

    final class GregorianToolAction extends Lambda implements Function0 {
        GregorianToolAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public void performAction() {
            // Unlike the other tool actions, this one starts DateTurnDateActivity with a plain
            // Intent that carries no extras.
            Context requireContext = HcMyFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            HcMyFragment.this.startActivity(new Intent(requireContext, DateTurnDateActivity.class));
        }
    }
}
