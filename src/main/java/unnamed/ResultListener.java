/*
 * Declares a single callback method that receives a ResultCallback.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultCallback callback);
}
