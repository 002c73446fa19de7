/*
 * Settings screen that fills a RecyclerView from the view model's item list and routes row clicks
 * to web pages, feedback, about and a storage-permission flow, with logout and account
 * cancellation confirmed through dialogs. FeatureFlags choose the path: simple mode wires fixed
 * rows by id and never loads the list, otherwise the list, version text, account rows and an
 * extra-info block are set up. initView and initDataObserver share one lazily built adapter, and
 * loadData starts the fetch that the list observer then pushes into it. Small action classes in
 * this package call back in through the static access methods to reach the view model or the
 * permission request.
 */
package com.jallenia.calendar.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.bumptech.glide.Glide;
import com.jallenia.base.config.AppInfo;
import com.jallenia.base.manager.UserInfoManager;
import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivitySettingBinding;
import com.jallenia.calendar.ui.main.MainActivity;
import com.jallenia.calendar.ui.my.adapter.SettingAdapter;
import com.jallenia.calendar.ui.my.adapter.SettingModel;
import com.jallenia.calendar.ui.my.viewmodel.SettingViewModel;
import com.jallenia.calendar.ui.web.WebViewActivity;
import com.ralterix.android.ad.core.AdManager;
import com.ralterix.android.extrainfo.ExtraInfoLayout;
import com.ralterix.android.extrainfo.ExtraInfoLoader;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.DisplayMetricsHelper;
import unnamed.FeatureFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ShareHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LoginGuard;
import unnamed.PermissionUtil;
import kotlin.Unit;
import unnamed.ViewExtensions;
import unnamed.LoadingDialog;
import android.graphics.BitmapFactory;

/**
 * 设置页面
 */
@SuppressLint({"SetTextI18n"})
public final class SettingActivity extends AdBaseActivity<SettingViewModel, ActivitySettingBinding> {
    // Built on the first getAdapter call by AdapterFactory; Kotlin's default lazy is synchronized,
    // so every caller gets the same SettingAdapter for the life of the activity.
    private final Lazy settingAdapter = LazyKt.lazy(AdapterFactory.INSTANCE);

    private final SettingAdapter getAdapter() {
        return (SettingAdapter) this.settingAdapter.getValue();
    }

    // Static bridges that let the package's action classes reach this activity's members; each one
    // only forwards to the matching member of the given activity.
    public static final SettingAdapter access$getAdapter(SettingActivity activity) {
        return activity.getAdapter();
    }

    public static final SettingViewModel access$getMViewModel(SettingActivity activity) {
        return (SettingViewModel) activity.getMViewModel();
    }

    public static final void access$requestStoragePermission(SettingActivity activity) {
        activity.requestStoragePermission();
    }

    public static final void access$openWebView(SettingActivity activity, String str) {
        activity.openWebView(str);
    }

    // Shared by the simple-mode rows and the list-item handler; the URL is passed under the "url"
    // extra without any check.
    private final void openWebView(String str) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", str);
        startActivity(intent);
    }

    // Builds a full-screen custom confirmation dialog in which confirm runs onAgree and then
    // dismisses, and cancel only dismisses. Back and outside taps are turned off, so one of the
    // two buttons is the only way to close it.
    private final void showConfirmDialog(String str, final Function0 onAgree) {
        final Dialog dialog = new Dialog(this, R.style.ConfirmDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_confirm, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_confirm);
        // Each view lookup is null-checked, so a layout that lacks a button still shows the
        // dialog, only without that action.
        if (textView != null) {
            textView.setText("确定");
            textView.setOnClickListener(v -> {
                onAgree.invoke();
                dialog.dismiss();
            });
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_cancel);
        if (textView2 != null) {
            textView2.setText("取消");
            textView2.setOnClickListener(v -> {
                dialog.dismiss();
            });
        }
        TextView textView3 = (TextView) inflate.findViewById(R.id.tv_content);
        if (textView3 != null) {
            textView3.setText(str);
        }
        dialog.setContentView(inflate);
        // Sizing happens in the show listener, once the dialog's window exists; -1 is
        // MATCH_PARENT, so the dialog fills the screen in both directions.
        dialog.setOnShowListener(dialogInterface -> {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public View getStatusBarView() {
        View view = getMDataBinding().vStatusBar;
        return view;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status bar text is used only when the user is neither storage-permitted nor a
        // guest; either flag alone turns it off.
        return (FeatureFlags.isStoragePermitted() || FeatureFlags.isGuest()) ? false : true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initDataObserver() {
        ((SettingViewModel) getMViewModel()).getItemListLiveData().observe(this, new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object obj) {
                // The untyped invoke casts the value and hands it to the typed overload, then
                // returns Unit as Function1 requires.
                invoke((List<SettingModel>) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(List<SettingModel> list) {
                SettingActivity.this.getAdapter().setList(list);
            }
        }));
        ((SettingViewModel) getMViewModel()).getLoginOutLiveData().observe(this, new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object obj) {
                handleLoginOut((Boolean) obj);
                return Unit.INSTANCE;
            }

            // On true, guests only finish this screen, while other users get MainActivity started;
            // false leaves the screen unchanged.
            public final void handleLoginOut(Boolean bool) {
                if (bool) {
                    if (FeatureFlags.isGuest()) {
                        finish();
                        return;
                    }
                    Intent intent = new Intent(getSelf(), MainActivity.class);
                    startActivity(intent);
                }
            }
        }));
    }

    @Override
    protected void initView() {
        ActivitySettingBinding mDataBinding = getMDataBinding();
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Simple mode finds fixed rows by id instead of using the list; each row is optional and
        // gets a debounced click listener only if it exists.
        if (FeatureFlags.isSimpleMode()) {
            View feedbackView = mDataBinding.getRoot().findViewById(R.id.ll_feedback);
            if (feedbackView != null) {
                ViewExtensions.setDebouncedClickListener$default(feedbackView, 0L, null, v -> {
                    startActivity(new Intent(selfActivity(), FeedbackActivity.class));
                    return Unit.INSTANCE;
                }, 1, null);
            }
            View serviceView = mDataBinding.getRoot().findViewById(R.id.ll_service);
            if (serviceView != null) {
                ViewExtensions.setDebouncedClickListener$default(serviceView, 0L, null, v -> {
                    // The service row does not request permission directly: it gives
                    // LoginGuard.checkAndRun the action that does.
                    LoginGuard.INSTANCE.checkAndRun(getSelf(), new StoragePermissionRequestAction(this));
                    return Unit.INSTANCE;
                }, 1, null);
            }
            View agreementView = mDataBinding.getRoot().findViewById(R.id.ll_user_agreement);
            if (agreementView != null) {
                ViewExtensions.setDebouncedClickListener$default(agreementView, 0L, null, v -> {
                    SettingActivity.access$openWebView(this, KoinPropertyUtilsKt.getServiceUrl());
                    return Unit.INSTANCE;
                }, 1, null);
            }
            View policyView = mDataBinding.getRoot().findViewById(R.id.ll_privacy_policy);
            if (policyView != null) {
                ViewExtensions.setDebouncedClickListener$default(policyView, 0L, null, v -> {
                    SettingActivity.access$openWebView(this, KoinPropertyUtilsKt.getPolicyUrl());
                    return Unit.INSTANCE;
                }, 1, null);
            }
            View aboutView = mDataBinding.getRoot().findViewById(R.id.ll_about);
            if (aboutView != null) {
                ViewExtensions.setDebouncedClickListener$default(aboutView, 0L, null, v -> {
                    startActivity(new Intent(selfActivity(), AboutActivity.class));
                    return Unit.INSTANCE;
                }, 1, null);
            }
        } else {
            // Logout and cancel-account buttons appear only for a logged-in user; guests also get
            // avatar, nickname and mobile rows, filled from UserInfoManager.
            UserInfoManager manager = UserInfoManager.INSTANCE;
            if (manager.isLogin()) {
                mDataBinding.tvLogout.setVisibility(View.VISIBLE);
                mDataBinding.tvCancelAccount.setVisibility(View.VISIBLE);
                if (FeatureFlags.isGuest()) {
                    View avatarRow = mDataBinding.getRoot().findViewById(R.id.ll_avatar);
                    ImageView avatarView = (ImageView) mDataBinding.getRoot().findViewById(R.id.iv_avatar);
                    View nicknameRow = mDataBinding.getRoot().findViewById(R.id.ll_nickname);
                    TextView nicknameView = (TextView) mDataBinding.getRoot().findViewById(R.id.tv_nickname);
                    View mobileRow = mDataBinding.getRoot().findViewById(R.id.ll_mobile);
                    TextView mobileView = (TextView) mDataBinding.getRoot().findViewById(R.id.tv_mobile);
                    if (avatarRow != null) {
                        avatarRow.setVisibility(View.VISIBLE);
                    }
                    if (nicknameRow != null) {
                        nicknameRow.setVisibility(View.VISIBLE);
                    }
                    if (mobileRow != null) {
                        mobileRow.setVisibility(View.VISIBLE);
                    }
                    if (avatarView != null) {
                        // Glide loads the avatar into the view and shows the default avatar
                        // drawable if loading fails.
                        Glide.with(this).load(manager.getAvatar()).error(R.drawable.ic_default_avatar).into(avatarView);
                    }
                    if (nicknameView != null) {
                        CharSequence nickname = manager.getNickname();
                        // An empty value shows "-" instead of a blank field, e.g. nickname ""
                        // shows "-", while any non-empty nickname is shown as is; mobile follows
                        // the same rule.
                        nicknameView.setText(nickname.length() == 0 ? "-" : nickname);
                    }
                    if (mobileView != null) {
                        CharSequence mobile = manager.getMobile();
                        mobileView.setText(mobile.length() != 0 ? mobile : "-");
                    }
                }
            }
            // Joins app version, channel and ad version tag with single spaces after the label,
            // e.g. version 2.1.0 and channel store give the label, then "2.1.0 store", then the
            // tag.
            mDataBinding.tvVersion.setText("版本号" + AppInfo.INSTANCE.getVersion() + " "
                    + KoinPropertyUtilsKt.getChannel() + " " + AdManager.INSTANCE.getVersionTag());
            RecyclerView recyclerView = mDataBinding.rvSetting;
            // Vertical linear list; the divider decoration set next returns size 0 for positions 0
            // and 1 and dp2px(5) from position 2 on, in color 0 (fully transparent), so it only
            // adds spacing.
            recyclerView.setLayoutManager(new LinearLayoutManager(selfActivity()));
            // no divider space above the first two items
            recyclerView.addItemDecoration(((HorizontalDividerItemDecoration.Builder) ((HorizontalDividerItemDecoration.Builder) new HorizontalDividerItemDecoration.Builder(selfActivity())
                    .sizeProvider((position, parent) -> !CollectionsKt.listOf(new Integer[]{0, 1}).contains(Integer.valueOf(position))
                            ? DisplayMetricsHelper.dp2px(5) : 0)).color(0)).build());
            recyclerView.setAdapter(getAdapter());
            // Clicks are routed by position alone; onSettingItemClick looks the model up again and
            // ignores positions outside the current data.
            getAdapter().setOnItemClickListener((adapter, itemView, position) -> onSettingItemClick(position));
            mDataBinding.tvCancelAccount.setOnClickListener(v -> showCancelAccountDialog());
            mDataBinding.tvLogout.setOnClickListener(v -> showLogoutDialog());
            // The extra-info block is optional in the layout; when present it loads in this
            // activity's lifecycle scope with the project id and app client, and a tapped entry
            // opens its link in WebViewActivity unless the link is null.
            ExtraInfoLayout extraInfoLayout = (ExtraInfoLayout) getMDataBinding().getRoot()
                    .findViewById(R.id.extra_info_layout);
            if (extraInfoLayout != null) {
                new ExtraInfoLoader(extraInfoLayout).load(LifecycleOwnerKt.getLifecycleScope(this),
                        KoinPropertyUtilsKt.getProjectId(), KoinPropertyUtilsKt.getAppClient(), (Function1) info -> {
                            String link = ((ExtraInfoLayout.ExtraInfo) info).getLink();
                            if (link != null) {
                                WebViewActivity.Companion.start(this, link);
                            }
                            return Unit.INSTANCE;
                        });
            }
        }
        // Runs after either branch, so guests get feedback and about listeners set here as well,
        // even when simple mode has already set them above.
        if (FeatureFlags.isGuest()) {
            View feedbackView = mDataBinding.getRoot().findViewById(R.id.ll_feedback);
            if (feedbackView != null) {
                ViewExtensions.setDebouncedClickListener$default(feedbackView, 0L, null, v -> {
                    startActivity(new Intent(selfActivity(), FeedbackActivity.class));
                    return Unit.INSTANCE;
                }, 1, null);
            }
            View aboutView = mDataBinding.getRoot().findViewById(R.id.ll_about);
            if (aboutView != null) {
                ViewExtensions.setDebouncedClickListener$default(aboutView, 0L, null, v -> {
                    startActivity(new Intent(selfActivity(), AboutActivity.class));
                    return Unit.INSTANCE;
                }, 1, null);
            }
        }
    }

    // Maps a clicked row to its action by SettingModel type: 0 opens the policy URL, 1 the service
    // URL, 2 feedback, and 4 the storage or service-contact flow; any other type does nothing.
    // getOrNull returns null for a position outside the data, e.g. position 6 with 5 items, and
    // the click is dropped.
    private void onSettingItemClick(int position) {
        SettingModel model = (SettingModel) CollectionsKt.getOrNull(getAdapter().getData(), position);
        if (model == null) {
            return;
        }
        int type = model.getType();
        if (type == 0) {
            openWebView(KoinPropertyUtilsKt.getPolicyUrl());
        } else if (type == 1) {
            openWebView(KoinPropertyUtilsKt.getServiceUrl());
        } else if (type == 2) {
            startActivity(new Intent(selfActivity(), FeedbackActivity.class));
        } else if (type == 4) {
            // With storage permitted, the permission request runs through LoginGuard; otherwise a
            // custom QMUI dialog shows the service QQ number, and its save button closes the
            // dialog before requesting storage permission.
            if (FeatureFlags.isStoragePermitted()) {
                LoginGuard.INSTANCE.checkAndRun(getSelf(), new StorageCheckAction(this));
            } else {
                String serviceQQ = KoinPropertyUtilsKt.getServiceQQ();
                QMUIDialog dialog = new QMUIDialog.CustomDialogBuilder(selfActivity()).setLayout(R.layout.dialog_service_qq)
                        .create(R.style.ServiceQQDialog);
                TextView qqView = (AppCompatTextView) dialog.findViewById(R.id.tv_service_qq);
                View saveView = (ShapeButton) dialog.findViewById(R.id.btn_save);
                View closeView = dialog.findViewById(R.id.iv_close);
                if (closeView != null) {
                    closeView.setOnClickListener(v -> dialog.dismiss());
                }
                if (saveView != null) {
                    saveView.setOnClickListener(v -> {
                        dialog.dismiss();
                        // Any exception from the request is caught, printed and reported with a
                        // toast, so it does not escape the click handler.
                        try {
                            requestStoragePermission();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.INSTANCE.showShort("请检查是否安装QQ");
                        }
                    });
                }
                if (qqView != null) {
                    qqView.setText("官方客服QQ：" + serviceQQ);
                }
                dialog.show();
            }
        }
    }

    // Guest is checked before membership variant, so a guest who also has the membership flag gets
    // the first text. The two custom dialogs call cancelLogin through their action classes; the
    // fallback QMUI dialog cannot be closed by back or an outside tap, and its confirm action
    // dismisses and then calls cancelLogin directly.
    private void showCancelAccountDialog() {
        if (FeatureFlags.isGuest()) {
            showConfirmDialog("账号注销后，您的账户信息将被删除，请谨慎操作！！！确认注销?",
                    new CancelLoginAction(this));
        } else if (FeatureFlags.isMembershipVariant()) {
            showConfirmDialog("注销账号同时删除所有数据，以及账号下的全部权益，是否确定？",
                    new CancelLoginConfirmAction(this));
        } else {
            ((QMUIDialog.MessageDialogBuilder) ((QMUIDialog.MessageDialogBuilder) ((QMUIDialog.MessageDialogBuilder) ((QMUIDialog.MessageDialogBuilder) new QMUIDialog.MessageDialogBuilder(selfActivity())
                    .setMessage("账号注销后，您的账户信息将被删除，请谨慎操作！！！确认注销？")
                    .setCancelable(false)).setCanceledOnTouchOutside(false))
                    .addAction(new QMUIDialogAction("取消", (dialog, index) -> dialog.dismiss())))
                    .addAction(new QMUIDialogAction("注销", (dialog, index) -> {
                        dialog.dismiss();
                        ((SettingViewModel) getMViewModel()).cancelLogin();
                    }))).show();
        }
    }

    // Same branching as account cancellation: the guest and membership-variant dialogs call
    // doLoginOut through their action classes, and the fallback QMUI dialog's confirm action
    // dismisses and then calls doLoginOut.
    private void showLogoutDialog() {
        if (FeatureFlags.isGuest()) {
            showConfirmDialog("是否确定退出账号?", new LogoutAction(this));
        } else if (FeatureFlags.isMembershipVariant()) {
            showConfirmDialog("退出登录后将不再享有该账户的全部权益，是否确定？",
                    new LogoutConfirmAction(this));
        } else {
            ((QMUIDialog.MessageDialogBuilder) ((QMUIDialog.MessageDialogBuilder) ((QMUIDialog.MessageDialogBuilder) ((QMUIDialog.MessageDialogBuilder) new QMUIDialog.MessageDialogBuilder(selfActivity())
                    .setMessage("是否确定退出账号?").setCancelable(false)).setCanceledOnTouchOutside(false))
                    .addAction(new QMUIDialogAction("取消", (dialog, index) -> dialog.dismiss())))
                    .addAction(new QMUIDialogAction("确认", (dialog, index) -> {
                        dialog.dismiss();
                        ((SettingViewModel) getMViewModel()).doLoginOut();
                    }))).show();
        }
    }

    @Override
    public boolean shouldLoadInsertAd() {
        // Insert ads are skipped for guests and in simple mode; every other user gets them.
        return (FeatureFlags.isGuest() || FeatureFlags.isSimpleMode()) ? false : true;
    }

    @Override
    protected void loadData() {
        // Base loading runs first; simple mode then returns, so the item list is never requested
        // and the adapter stays empty.
        super.loadData();
        if (FeatureFlags.isSimpleMode()) {
            return;
        }
        ((SettingViewModel) getMViewModel()).doGetItemList(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the adapter so the RecyclerView drops its reference before the base class
        // teardown runs.
        getMDataBinding().rvSetting.setAdapter(null);
        super.onDestroy();
    }

    private final void requestStoragePermission() {
        // The loading dialog stays up until the permission callback, which dismisses it before
        // checking the result.
        final Dialog dialog = LoadingDialog.show(selfActivity());
        final SettingActivity settingActivity = this;
        PermissionUtil.with(this)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request((z, list, list2) -> requestStoragePermission$lambda$9(dialog, settingActivity, z, list, list2));
    }

    // When z is true, the avatar-head drawable is decoded and passed to ShareHelper.deliver with
    // false; otherwise a toast asks the user to grant storage permission.
    private static final void requestStoragePermission$lambda$9(Dialog dialog, SettingActivity this$0, boolean z, List granted, List list) {
        dialog.dismiss();
        if (z) {
            new ShareHelper(this$0).deliver(BitmapFactory.decodeResource(this$0.getResources(), R.drawable.pic_avatar_head), false);
            return;
        }
        ToastUtil.INSTANCE.showShort("请授予存储权限");
    }
}
