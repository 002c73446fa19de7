package unnamed;

/**
 * A continuation that can be cancelled with a cause and resumed either directly or through a
 * dispatcher.
 */
public interface CancellableContinuation extends Continuation {
    void resume(Object value);

    Object resumeWithException(Throwable exception);

    @Override
    ContextElement getContext();

    boolean isCompleted();

    boolean cancel(Throwable cause);

    Object tryResume(Object value, Object idempotent, Function1 onCancellation);

    void completeResume(Object state, Function1 onCancellation);

    void initCancellability(Function1 onCancellation);

    void resumeUndispatched(CoroutineDispatcher dispatcher, Object value);
}
