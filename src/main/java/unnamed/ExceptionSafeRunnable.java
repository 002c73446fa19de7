/*
 * Runnable that performs the owner's work and reports any Exception to the error log instead of
 * throwing it; Errors still propagate.
 */
package unnamed;

public class ExceptionSafeRunnable implements Runnable {
    public final Worker owner;

    public ExceptionSafeRunnable(Worker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Worker.doWork(owner);
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }
}
