/*
 * Coroutine context key identified by a wrapped ThreadLocal. Two keys are equal when their thread
 * locals are equal, so a freshly built key for the same ThreadLocal finds the same context
 * element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalKey implements CoroutineContext.Key {
    private final ThreadLocal threadLocal;
    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThreadLocalKey)) {
            return false;
        } else {
            ThreadLocalKey key = (ThreadLocalKey) other;
            // ThreadLocal does not override equals, so this compares the wrapped instances by
            // identity.
            if (!Intrinsics.areEqual(this.threadLocal, key.threadLocal)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
