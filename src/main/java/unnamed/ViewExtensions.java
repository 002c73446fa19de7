/*
 * Java-callable form of the debounced click extension. Both entry points end by installing one new
 * DebouncedClickListener on the view, which replaces any click listener it had. The $default
 * variant fills in the parameters whose bits are set in mask, then delegates.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 防重复点击（Java 调用形式）：interval 毫秒内只响应第一次点击，其余点击交给 rapidClickAction。
 * Kotlin 代码用 ViewClick.kt 里的扩展函数 View.setDebouncedClickListener。
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    public static final void setDebouncedClickListener(View $this$setDebouncedClickListener, long interval,
                                                       Function1<? super View, Unit> rapidClickAction,
                                                       Function1<? super View, Unit> action) {
        // A null view or action fails here, naming the parameter, before any listener is
        // installed.
        Intrinsics.checkNotNullParameter($this$setDebouncedClickListener, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        $this$setDebouncedClickListener.setOnClickListener(new DebouncedClickListener(interval, rapidClickAction, action));
    }

    /**
     * Bit 1 of mask: interval not passed (500 ms); bit 2: rapidClickAction not passed (none).
     */
    public static void setDebouncedClickListener$default(View view, long interval, Function1 rapidClickAction,
                                                         Function1 action, int mask, Object marker) {
        // With mask 3, both values are reset, so the call runs with 500 ms and no rapid-click
        // action; with mask 0, the passed values are kept.
        if ((mask & 1) != 0) {
            interval = 500L;
        }
        if ((mask & 2) != 0) {
            rapidClickAction = null;
        }
        setDebouncedClickListener(view, interval, rapidClickAction, action);
    }
}
