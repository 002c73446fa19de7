/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy by reflection once, when the class
 * loads, and caches the Method, or null if the lookup throws. trySetRemoveOnCancelPolicy later
 * invokes that cached Method with true on a ScheduledThreadPoolExecutor and reports through its
 * boolean whether the call went through.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * [Executor] 的扩展辅助函数
 */
public abstract class ExecutorCompat {

    private static final Method setRemoveOnCancelPolicyMethod;

    /**
     * 通过反射调用 [ScheduledThreadPoolExecutor#setRemoveOnCancelPolicy]
     *
     * @return 是否设置成功
     */
    public static final boolean trySetRemoveOnCancelPolicy(Executor $this$trySetRemoveOnCancelPolicyCompact) {
        try {
            // Any other Executor type, and null as well, fails the instanceof test and returns
            // false before any reflection.
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = $this$trySetRemoveOnCancelPolicyCompact instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) $this$trySetRemoveOnCancelPolicyCompact : null;
            if (scheduledThreadPoolExecutor == null) {
                return false;
            }
            // Null when the static lookup failed, so the call degrades to false.
            if (setRemoveOnCancelPolicyMethod == null) {
                return false;
            }
            Method method = setRemoveOnCancelPolicyMethod;
            // The boolean is boxed for Method.invoke, which unboxes it for the primitive
            // parameter.
            Object[] objArr = {true};
            method.invoke(scheduledThreadPoolExecutor, objArr);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    static {
        Method method;
        try {
            // Boolean.TYPE selects the method taking a primitive boolean.
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable e) {
            method = null;
        }
        setRemoveOnCancelPolicyMethod = method;
    }
}
