/*
 * Gates a log call on a static flag, which starts false; when the flag is set, only the argument's
 * toString runs.
 */
package unnamed;

public abstract class DebugLog {
    private static boolean enabled;

    public static void log(Object obj) {
        if (!enabled) {
            return;
        }
        obj.toString();
    }
}
