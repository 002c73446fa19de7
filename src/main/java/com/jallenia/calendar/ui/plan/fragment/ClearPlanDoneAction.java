/*
 * Zero-argument callback that sets the status of the plan at a stored row position to -1. It saves
 * the plan through the fragment's PlanViewModel and then reloads today's plans. PlanFragment
 * passes it as the second action to CommonDialogs.showTwoButtonDialog.
 */
package com.jallenia.calendar.ui.plan.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PlanEntity;
import kotlin.Unit;

final class ClearPlanDoneAction extends Lambda implements Function0 {
    final PlanFragment fragment;
    final int position;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        BaseQuickAdapter baseQuickAdapter = PlanFragment.adapterOf(fragment);
        if (baseQuickAdapter == null) {
            // Throws when the adapter is unset, so the null assignment below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            baseQuickAdapter = null;
        }
        // The position is looked up in the adapter's data when the action runs, not when it is
        // created.
        PlanEntity sportPlanDbEntity = (PlanEntity) baseQuickAdapter.getData().get(this.position);
        sportPlanDbEntity.setStatus(-1);
        PlanFragment.planViewModelOf(fragment).updatePlan(sportPlanDbEntity);
        PlanFragment.refreshPlans(fragment);
    }

    ClearPlanDoneAction(PlanFragment fragment, int position) {
        super(0);
        this.fragment = fragment;
        this.position = position;
    }
}
