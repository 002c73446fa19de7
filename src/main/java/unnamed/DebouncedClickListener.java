/*
 * Gates a click callback with per-instance state: lastClickTime holds the time of the last click
 * that reached action, and onClick measures wall-clock time against it. Rejected clicks leave the
 * timestamp alone, so the blocked window runs from the last accepted click, not from the last tap.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 点击节流的 OnClickListener：interval 时间内只触发第一次点击，其余点击交给 rapidClickAction
 */
final class DebouncedClickListener implements View.OnClickListener {

    private final long intervalMillis;

    private final Function1<? super View, Unit> action;

    private final Function1<? super View, Unit> rapidClickAction;

    /**
     * Zero until the first accepted click, so a first click passes whenever the current time
     * exceeds intervalMillis.
     */
    private long lastClickTime;

    public DebouncedClickListener(long intervalMillis,
                                  Function1<? super View, Unit> rapidClickAction,
                                  Function1<? super View, Unit> action) {
        // Only action is null-checked; rapidClickAction may be null, and then rejected clicks are
        // simply dropped.
        Intrinsics.checkNotNullParameter(action, "callback");
        this.intervalMillis = intervalMillis;
        this.rapidClickAction = rapidClickAction;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        long currentTimeMillis = System.currentTimeMillis();
        // Example with intervalMillis 500: a click at 1000 passes (1000 - 0 >= 500), one at 1300
        // gives 300 and goes to rapidClickAction, and one at 1500 gives exactly 500 and passes
        // because the test is >=. A backward jump of the system clock makes the difference
        // negative and blocks clicks.
        boolean isIntervalPassed = currentTimeMillis - this.lastClickTime >= this.intervalMillis;
        if (isIntervalPassed) {
            this.lastClickTime = currentTimeMillis;
            // The timestamp is updated before action runs, so a click fired from inside action is
            // measured against the new time.
            this.action.invoke(v);
        } else if (this.rapidClickAction != null) {
            this.rapidClickAction.invoke(v);
        }
    }
}
