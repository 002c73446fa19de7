/*
 * Declares one callback that receives a single value of any type.
 */
package unnamed;

public interface ValueListener2 {
    void onValue(Object value);
}
