/*
 * Defines a Flow that can be fused with a context, capacity and mode, plus a helper that
 * substitutes defaults chosen by a bit mask.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface FuseOperator extends Flow {
    Flow fuse(CoroutineContext contextElement, int capacity, CoroutineMode coroutineMode);

    public abstract class FuseDefaults {
        // Applies the default argument for each bit set in defaultsMask before calling fuse.
        public static Flow fuseWithDefaults(FuseOperator fuseOperator, CoroutineContext contextElement, int capacity, CoroutineMode coroutineMode, int defaultsMask, Object marker) {
            // A non-null marker signals a super call, which this helper refuses outright.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            // Bit 1 resets the context to EmptyContext, bit 2 sets the capacity to -3, and bit 4
            // sets the mode to SUSPEND. For example, mask 5 replaces the context and mode but
            // keeps the given capacity.
            if ((defaultsMask & 1) != 0) {
                contextElement = EmptyContext.INSTANCE;
            }
            CoroutineContext context = contextElement;
            if ((defaultsMask & 2) != 0) {
                capacity = -3;
            }
            int resolvedCapacity = capacity;
            if ((defaultsMask & 4) != 0) {
                coroutineMode = CoroutineMode.SUSPEND;
            }
            return fuseOperator.fuse(context, resolvedCapacity, coroutineMode);
        }
    }
}
