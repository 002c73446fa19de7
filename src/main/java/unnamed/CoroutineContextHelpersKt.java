/*
 * Runs a two-argument block with thread-context values installed for a coroutine context, and
 * wraps flow collectors so they are intercepted in a given context. withContext saves the previous
 * thread-context value and invokes the block with a continuation wrapped for that context. It
 * restores the old value in a finally block, even if the block throws. A suspended result triggers
 * a debug probe on the caller's continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class CoroutineContextHelpersKt {
    // Bit 4 of the mask means countOrElement was omitted and is taken from the context.
    public static Object withContext$default(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation, int mask, Object marker) {
        if((mask & 4) != 0) {
            countOrElement = ThreadContextHelper.copyThreadContext(context);
        }

        return withContext(context, value, countOrElement, block, continuation);
    }

    public static final Object withContext(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        // The returned value is what restoreThreadContext needs later to undo this change.
        Object oldValue = ThreadContextHelper.updateThreadContext(context, countOrElement);

        Object result;
        try {
            WrappedContinuation wrappedContinuation = new WrappedContinuation(continuation, context);
            result = ((Function2)TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(value, wrappedContinuation);
        } finally {
            // Restored before the suspension check, so the thread does not keep the block's
            // context once this call returns or throws.
            ThreadContextHelper.restoreThreadContext(context, oldValue);
        }

        // Compared by identity with the suspension marker, so only a real suspension reports the
        // caller's continuation to the debug probe.
        if(result == CoroutineIntrinsics.getCoroutineSuspended()) {
            CoroutineDebugKt.probeCoroutineResumed(continuation);
        }

        return result;
    }

    public static final Emitter intercept(Emitter collector, CoroutineContext context) {
        return wrapIntercepted(collector, context);
    }

    private static final Emitter wrapIntercepted(Emitter collector, CoroutineContext context) {
        // Suspend lambdas and safe continuations are returned unchanged; any other collector gets
        // an InterceptedContinuation wrapper for the context.
        if(!(collector instanceof SuspendLambda) && !(collector instanceof SafeContinuation)) {
            collector = new InterceptedContinuation(collector, context);
        }

        return collector;
    }
}
