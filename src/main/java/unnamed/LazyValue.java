/*
 * Lazily builds one value with double-checked locking. create runs at most once per instance, and
 * later arguments to getOrCreate are ignored.
 */
package unnamed;

public abstract class LazyValue<T> {
    private volatile boolean initialized = false;
    private T value;

    protected abstract T create(T current);

    public T getOrCreate(T current) {
        if (initialized) return value;
        synchronized(this) {
            if (!initialized) {
                value = create(current);
                initialized = true;
            }
        }
        return value;
    }
}
