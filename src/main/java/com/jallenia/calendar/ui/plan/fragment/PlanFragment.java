/*
 * Fragment that lists today's plans, with per-row actions and buttons for creating plans, browsing
 * all plans and opening a flag screen. initView builds the SportPlanAdapter with a child-click
 * handler and attaches it to the RecyclerView. onResume filters the view model's plan list down to
 * today's date and hands it to the adapter. Row actions, including the dialog callbacks
 * MarkPlanDoneAction and ClearPlanDoneAction, change a plan through PlanViewModel and then reload
 * the list. The callbacks reach the fragment's private state through its static accessors.
 * lazyLoadData loads an ad into the fragment's ad container.
 */
package com.jallenia.calendar.ui.plan.fragment;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenia.base.config.ProjectConfig;
import com.jallenia.base.manager.UserInfoManager;
import com.jallenia.calendar.R;
import com.jallenia.calendar.base.AdBaseLazyFragment;
import com.jallenia.calendar.databinding.FragmentSplanBinding;
import com.jallenia.calendar.ui.login.activity.SmsLoginActivity;
import com.jallenia.calendar.ui.my.activity.VipActivity;
import com.jallenia.calendar.ui.plan.activity.PlanAllActivity;
import com.jallenia.calendar.ui.plan.activity.PlanCreateActivity;
import com.jallenia.calendar.ui.plan.adapter.SportPlanAdapter;
import com.jallenia.calendar.ui.plan.viewmodel.PlanViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AdLoaderHelper;
import unnamed.DateUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CommonDialogs;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PlanEntity;
import kotlin.Unit;

/**
 * 显示当天日程
 */
public final class PlanFragment extends AdBaseLazyFragment<PlanViewModel, FragmentSplanBinding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Created in initView; loadTodayPlans and the row handler dereference it, so they rely on
     * initView having run first.
     */
    private SportPlanAdapter mAdapter;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static bridges let the separate callback classes reload the list and reach the view model
     * and adapter.
     */
    public static final void refreshPlans(PlanFragment fragment) {
        fragment.loadTodayPlans();
    }

    public static final PlanViewModel planViewModelOf(PlanFragment fragment) {
        return fragment.getMViewModel();
    }

    public static final SportPlanAdapter adapterOf(PlanFragment fragment) {
        return fragment.mAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splan;
    }

    @Override
    protected void initView() {
        final class ChildClickHandler extends Lambda implements Function2 {
            ChildClickHandler() {
                super(2);
            }

            public final void onItemChildClick(int i, int i2) {
                // The status dialog is offered only for enabled plans; tapping this view on a
                // disabled plan does nothing.
                if (i2 == R.id.v58) {
                    PlanEntity plansEntity = (PlanEntity) mAdapter.getData().get(i);
                    if (plansEntity.isEnabled()) {
                        CommonDialogs.INSTANCE.showTwoButtonDialog(PlanFragment.this.requireContext(), new MarkPlanDoneAction(PlanFragment.this, i), new ClearPlanDoneAction(PlanFragment.this, i));
                    }
                } else if (i2 == R.id.vtxcEwoac) {
                    PlanEntity plansEntity2 = (PlanEntity) mAdapter.getData().get(i);
                    // Flips the enabled flag, so true becomes false and false becomes true, then
                    // persists the plan before the list reloads.
                    plansEntity2.setEnabled(true ^ plansEntity2.isEnabled());
                    getMViewModel().updatePlan(plansEntity2);
                    refreshPlans(PlanFragment.this);
                } else if (i2 == R.id.vow0HsD) {
                    PlanEntity plansEntity3 = (PlanEntity) mAdapter.getData().get(i);
                    // The deletion is persisted first, then the list is reloaded, then
                    // onPlanDeleted receives the removed entity.
                    getMViewModel().delPlan(plansEntity3);
                    refreshPlans(PlanFragment.this);
                    onPlanDeleted(plansEntity3);
                }
            }

            @Override
            public Object invoke(Object position, Object viewId) {
                // The adapter passes the row position and the clicked view ID as boxed numbers,
                // which are unboxed to ints here.
                onItemChildClick(((Number) position).intValue(), ((Number) viewId).intValue());
                return Unit.INSTANCE;
            }
        }
        mAdapter = new SportPlanAdapter(new ChildClickHandler());
        FragmentSplanBinding fragmentSportBinding = getMDataBinding();
        fragmentSportBinding.HQKq.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentSportBinding.HQKq.setAdapter(mAdapter);

        bindClickListeners();
    }

    /**
     * 绑定点击监听器
     */
    private void bindClickListeners() {
        FragmentSplanBinding binding = getMDataBinding();

        binding.R5.setOnClickListener(v ->
                startActivity(new Intent(requireActivity(), PlanCreateActivity.class)));

        // A user who is not logged in is sent to SMS login; a logged-in non-member goes to
        // VipActivity; anyone else sees PlanAllActivity.
        binding.F5NA9AA3k4.setOnClickListener(v -> {
            if (UserInfoManager.INSTANCE.isLogin()) {
                if (ProjectConfig.INSTANCE.getConfig().isNotMember()) {
                    startActivity(new Intent(requireActivity(), VipActivity.class));
                } else {
                    startActivity(new Intent(requireActivity(), PlanAllActivity.class));
                }
            } else {
                startActivity(new Intent(requireActivity(), SmsLoginActivity.class));
            }
        });

        // Both launchers open PlansFlagActivity, so whichever one startRewardVideoAD calls leads
        // to the same screen; the last callback only returns Unit.
        binding.tGYX.setOnClickListener(v ->
                startRewardVideoAD(false,
                        new PlansFlagLauncher(this), new PlansFlagFallbackLauncher(this), () -> Unit.INSTANCE));
    }

    private void onPlanDeleted(PlanEntity plan) {
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    public void lazyLoadData() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The ad is loaded into the nqjCY frame; the null checks throw before loading if the
        // activity or the frame is null.
        FrameLayout frameLayout = ((FragmentSplanBinding) getMDataBinding()).nqjCY;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        AdLoaderHelper.loadAd(requireActivity, frameLayout);
    }

    /**
     * 显示当天的提醒事项
     */
    private void loadTodayPlans() {
        List<PlanEntity> fetchData = getMViewModel().getPlanList();
        // A plan is kept only if its date string exactly equals today's formatted date, so a date
        // stored in another string format is filtered out; a null date would throw on equals.
        String todayTime = DateUtil.formatDate(Calendar.getInstance().getTimeInMillis());
        List<PlanEntity> todayData = new ArrayList();
        for (PlanEntity plan : fetchData) {
            if (plan.getDate().equals(todayTime)) {
                todayData.add(plan);
            }
        }
        // When no plan matches today, an empty list is passed and the adapter shows no rows.
        mAdapter.setList(todayData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects the view model's current data each time
        // the fragment returns to the foreground.
        loadTodayPlans();
    }

}
