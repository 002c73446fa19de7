/*
 * Offers one shared instance whose getDefault always returns null.
 */
package unnamed;

public final class EmptyHolder {
    private EmptyHolder() {
    }

    public static final EmptyHolder INSTANCE = new EmptyHolder();

    public final Object getDefault() {
        return null;
    }
}
