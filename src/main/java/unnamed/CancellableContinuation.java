package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Declares a continuation that can be cancelled with a cause and resumed directly, with an
 * exception, through tryResume and completeResume, or undispatched on a given dispatcher.
 */
public interface CancellableContinuation extends Continuation {
    void resume(Object value);

    Object resumeWithException(Throwable exception);

    @Override
    CoroutineContext getContext();

    boolean isCompleted();

    boolean cancel(Throwable cause);

    Object tryResume(Object value, Object idempotent, Function1 onCancellation);

    void completeResume(Object state, Function1 onCancellation);

    void initCancellability(Function1 onCancellation);

    void resumeUndispatched(CoroutineDispatcher dispatcher, Object value);
}
