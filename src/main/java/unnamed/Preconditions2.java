/*
 * Static checks that throw unchecked exceptions with no message when an argument is false or null.
 */
package unnamed;

public abstract class Preconditions2 {

    public static void checkArgument(boolean z) {
        if (z)
            return;
        throw new IllegalArgumentException();
    }


    public static Object checkNotNull(Object t) {
        // throws NullPointerException when t is null
        t.getClass();
        return t;
    }

}
