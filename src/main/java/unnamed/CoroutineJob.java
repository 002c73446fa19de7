/*
 * Contract for a job handle: joining, completion and cancellation callbacks, child iteration,
 * cancellation with an optional cause, and suspending retrieval of the result.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface CoroutineJob {
    Object join();

    CancellableHandle invokeOnCompletion();

    ChildIterator iterator();

    CancellableHandle invokeOnCancellation();

    void cancel(CancellationException cause);

    Object awaitResult(Continuation continuation);

    abstract class CancelDefaults {
        // Bridge for cancel() with its default argument; bit 0 of mask means "no cause given".
        public static void cancel(CoroutineJob job, CancellationException cause, int mask, Object superMarker) {
            // A non-null marker signals a super call, which this bridge cannot route, so it fails
            // at once.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            } else {
                if ((mask & 1) != 0) {
                    // Any cause passed alongside bit 0 is dropped; for example, mask 1 with a
                    // cause still cancels with null.
                    cause = null;
                }

                job.cancel(cause);
            }
        }
    }
}
