package unnamed;

/**
 * Enumerates logging severities from debug up to none, in declaration order.
 */
public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone;
}
