/*
 * Static logging front that sends each info, warn, debug and error call to one Logger. That Logger
 * is a DefaultLogger created once when the class loads and then shared by every caller.
 */
package unnamed;

public abstract class AppLogger {

    /**
     * Assigned only in the static initializer, so every call uses the same instance.
     */
    private static Logger logger;

    static {
        logger = new DefaultLogger();
    }

    public static void info(String message) {
        logger.info(message);
    }

    public static void warn(String message, Throwable error) {
        logger.warn(message, error);
    }

    public static void debug(String message) {
        logger.debug(message);
    }

    public static void error(String message, Throwable error) {
        logger.error(message, error);
    }
}
