package unnamed;

import android.view.View;

/**
 * 点击节流的 OnClickListener：interval 时间内只触发第一次点击，其余点击交给 rapidClickAction
 */
final class DebouncedClickListener implements View.OnClickListener {

    private final long intervalMillis;

    private final tYDnVatT action;

    private final tYDnVatT rapidClickAction;

    /**
     * Starts at 0, so the first click always runs action.
     */
    private long lastClickTime;

    public DebouncedClickListener(long intervalMillis,
                                  tYDnVatT rapidClickAction,
                                  tYDnVatT action) {
        lyu.NUz(action, "callback");
        this.intervalMillis = intervalMillis;
        this.rapidClickAction = rapidClickAction;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        lyu.NUz(v, "v");

        long currentTimeMillis = System.currentTimeMillis();
        // Only accepted clicks move lastClickTime. With interval 500, clicks at +0, +300, +600 ms
        // run, skip, run.
        boolean isIntervalPassed = currentTimeMillis - this.lastClickTime >= this.intervalMillis;
        if (isIntervalPassed) {
            this.lastClickTime = currentTimeMillis;
            this.action.invoke(v);
        } else if (this.rapidClickAction != null) {
            this.rapidClickAction.invoke(v);
        }
    }
}
