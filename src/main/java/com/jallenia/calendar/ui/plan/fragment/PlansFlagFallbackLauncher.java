/*
 * Zero-argument callback that opens PlansFlagActivity from the host activity of the given
 * PlanFragment. PlanFragment passes it as the third argument to startRewardVideoAD.
 */
package com.jallenia.calendar.ui.plan.fragment;

import android.content.Intent;

import com.jallenia.calendar.ui.plan.activity.PlansFlagActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class PlansFlagFallbackLauncher extends Lambda implements Function0 {
    final PlanFragment fragment;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // requireActivity throws if the fragment is no longer attached when the callback runs.
        Intent intent = new Intent(fragment.requireActivity(), PlansFlagActivity.class);
        fragment.startActivity(intent);
    }

    PlansFlagFallbackLauncher(PlanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
