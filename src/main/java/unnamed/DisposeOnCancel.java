/*
 * Cancellation callback that disposes the wrapped Disposable whenever cancellation is reported,
 * ignoring the cause it is given.
 */
package unnamed;

import kotlin.Unit;

final class DisposeOnCancel extends CancellationCallback {
    private final Disposable handle;

    public DisposeOnCancel(Disposable disposable) {
        this.handle = disposable;
    }

    @Override
    public void onCancellation(Throwable th) {
        this.handle.dispose();
    }

    /**
     * This is the function-style entry point: it casts the argument to Throwable, forwards it, and
     * returns Unit as Kotlin function types expect.
     */
    @Override
    public Object invoke(Object obj) {
        onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.handle + "]";
    }
}
