/*
 * Static check that throws ClassCastException whenever the given value is not null.
 */
package unnamed;

public abstract class Preconditions {
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public Preconditions() {
    }
}
