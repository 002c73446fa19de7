/*
 * A callback that receives an error context, a string and the Thread concerned.
 */
package unnamed;

public interface ErrorListener {
    void onError(ErrorContext errorContext, String str, Thread thread);
}
