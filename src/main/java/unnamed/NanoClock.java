/*
 * Singleton wrapper exposing System.nanoTime as an instance method.
 */
package unnamed;

public final class NanoClock {
    public static final NanoClock INSTANCE = new NanoClock();

    private NanoClock() {
    }

    public final long nowNanos() {
        return System.nanoTime();
    }
}
