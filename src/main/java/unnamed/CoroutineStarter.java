/*
 * Starts a coroutine from a two-argument block and a receiver. It checks that block and completion
 * are non-null, creates the coroutine without starting it, passes it through interception, then
 * resumes it with a successful Unit result so that its first step runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public abstract class CoroutineStarter {
    public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation continuation = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(block, receiver, completion));
        ResultValue.Companion companion = ResultValue.Companion;
        continuation.resumeWith(ResultValue.of(Unit.INSTANCE));
    }
}
