/*
 * Shows the signed-in account's avatar, nickname and mobile number, with back, log-out and
 * cancel-account buttons. Log-out and cancel each open a confirmation dialog whose action calls
 * the view model. When FeatureFlags.isEnabled() is false, that action at once shows a toast, posts
 * an AccountChangedEvent and finishes. When it is true, the same three steps wait for the view
 * model's loginOut or signOut LiveData to emit true. The two paths test the flag in opposite
 * senses, so one confirmation never runs both.
 */
package com.jallenia.calendar.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jallenia.base.manager.UserInfoManager;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityAccountMrgBinding;
import com.jallenia.calendar.ui.my.viewmodel.SettingViewModel;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.AccountChangedEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.CommonDialogs;
import unnamed.FeatureFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UserAccountActivity extends AdBaseActivity<SettingViewModel, ActivityAccountMrgBinding> {

   /**
    * Opens the confirmation only; nothing is cancelled from this handler itself.
    */
   private static final void onCancelClick(UserAccountActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.cancelAccount();
   }

   private static final void onBackClick(UserAccountActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finish();
   }

   private final void cancelAccount() {
      // The callback is passed to CommonDialogs as the dialog's action together with the warning
      // text.
      final class CancelAccountAction extends Lambda implements Function0 {
         CancelAccountAction() {
            // Arity 0 in super(0) matches Function0, so the dialog can call invoke() with no
            // arguments.
            super(0);
         }

         @Override
         public Object invoke() {
            onConfirm();
            return Unit.INSTANCE;
         }

         public final void onConfirm() {
            UserAccountActivity.getSettingViewModel(UserAccountActivity.this).cancelLogin();

            // With the flag off, the result is handled here straight after cancelLogin(), without
            // waiting for the view model. With it on, SignOutCallback in initDataObserver handles
            // it instead.
            if (!FeatureFlags.isEnabled()) {
               ToastUtil.INSTANCE.showShort("注销成功");

               // 发送账号变更通知
               EventBus.getDefault().post(new AccountChangedEvent(true));

               UserAccountActivity.this.finish();
            }
         }
      }
      CommonDialogs.INSTANCE.showContentDialog(this, "确定要注销账号吗？注销后账号的数据将无法恢复", new CancelAccountAction());
   }

   private final void logout() {
      // Same shape as the cancel-account action, but it calls doLoginOut() and shows the plain
      // log-out prompt.
      final class LogoutAction extends Lambda implements Function0 {
         LogoutAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            onConfirm();
            return Unit.INSTANCE;
         }

         public final void onConfirm() {
            UserAccountActivity.getSettingViewModel(UserAccountActivity.this).doLoginOut();

            // With the flag on, this branch is skipped and LoginOutCallback reacts to
            // loginOutLiveData instead.
            if (!FeatureFlags.isEnabled()) {
               ToastUtil.INSTANCE.showShort("已成功退出登录");

               // 发送账号变更通知
               EventBus.getDefault().post(new AccountChangedEvent(true));

               UserAccountActivity.this.finish();
            }
         }
      }
      CommonDialogs.INSTANCE.showContentDialog(this, "确定要退出登录吗？", new LogoutAction());
   }

   private static final void onLogoutClick(UserAccountActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.logout();
   }

   /**
    * Static accessor the inner action classes use to reach the activity's view model as a
    * SettingViewModel.
    */
   public static final SettingViewModel getSettingViewModel(UserAccountActivity $this) {
      return (SettingViewModel)$this.getMViewModel();
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_account_mrg;
   }

   @Override
   protected void initDataObserver() {
      ActivityAccountMrgBinding mDataBinding = (ActivityAccountMrgBinding)this.getMDataBinding();

      // The avatar URL is read once, when observers are set up; default_avatar is shown if the
      // load fails.
      RequestBuilder request = Glide.with(this).load(UserInfoManager.INSTANCE.getAvatar()).error(R.drawable.default_avatar);
      ImageView avatarView = mDataBinding.ivAvatar;
      request.into(avatarView);

      // Both observers use the activity as lifecycle owner, so they get values only while it is
      // active and are removed when it is destroyed.
      LiveData loginOutLiveData = ((SettingViewModel)this.getMViewModel()).getLoginOutLiveData();
      final class LoginOutCallback extends Lambda implements Function1 {
         LoginOutCallback() {
            super(1);
         }

         public final void onResult(Boolean it) {
            // A null emission throws here. Only true with the flag enabled triggers the toast,
            // event and finish; false is ignored.
            Intrinsics.checkNotNull(it);

            if (it && FeatureFlags.isEnabled()) {
               ToastUtil.INSTANCE.showShort("退出登录成功");

               // 发送账号变更通知
               EventBus.getDefault().post(new AccountChangedEvent(true));

               UserAccountActivity.this.finish();
            }
         }

         @Override
         public Object invoke(Object value) {
            onResult((Boolean)value);
            return Unit.INSTANCE;
         }
      }
      Function1 loginOutObserver = new LoginOutCallback();

      loginOutLiveData.observe(this, new FunctionObserver(loginOutObserver));

      LiveData signOutLiveData = ((SettingViewModel)this.getMViewModel()).getSignOutLiveData();
      final class SignOutCallback extends Lambda implements Function1 {
         SignOutCallback() {
            super(1);
         }

         public final void onResult(Boolean it) {
            // Mirrors LoginOutCallback for the cancel-account result, with its own success toast.
            Intrinsics.checkNotNull(it);

            if (it && FeatureFlags.isEnabled()) {
               ToastUtil.INSTANCE.showShort("注销成功");

               // 发送账号变更通知
               EventBus.getDefault().post(new AccountChangedEvent(true));

               UserAccountActivity.this.finish();
            }
         }

         @Override
         public Object invoke(Object value) {
            onResult((Boolean)value);
            return Unit.INSTANCE;
         }
      }
      Function1 signOutObserver = new SignOutCallback();

      signOutLiveData.observe(this, new FunctionObserver(signOutObserver));
   }

   @Override
   protected void initVar() {
      super.initVar();
   }

   @Override
   protected void initView() {
      // Status-bar styling applies only with the flag enabled, and only if the layout contains a
      // title_bar view to place under the transparent status bar.
      if (FeatureFlags.isEnabled()) {
         View root = ((ActivityAccountMrgBinding)this.getMDataBinding()).getRoot();
         View scalableView = root.findViewById(R.id.title_bar);
         if (scalableView != null) {
            ImmersionBar.with(this).transparentStatusBar().titleBar(scalableView).statusBarDarkFont(true).init();
         }
      }

      // Nickname and mobile are read once from UserInfoManager and are not refreshed while the
      // screen stays open.
      ActivityAccountMrgBinding mDataBinding = (ActivityAccountMrgBinding)this.getMDataBinding();
      TextView nicknameView = mDataBinding.tvNickname;
      UserInfoManager userInfo = UserInfoManager.INSTANCE;
      nicknameView.setText(userInfo.getNickname());
      TextView mobileView = mDataBinding.tvMobile;
      userInfo = UserInfoManager.INSTANCE;
      mobileView.setText(userInfo.getMobile());

      mDataBinding.back.setOnClickListener(view -> onBackClick(this, view));

      mDataBinding.logout.setOnClickListener(view -> onLogoutClick(this, view));

      mDataBinding.cancelAccount.setOnClickListener(view -> onCancelClick(this, view));
   }
}
