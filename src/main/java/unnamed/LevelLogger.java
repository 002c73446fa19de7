/*
 * Base logger that drops messages below a minimum level and hands the rest to a subclass's write.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class LevelLogger {

    private LogLevel minLevel;

    public final void debug(String msg) {
        this.log(LogLevel.LevelDebug, msg);
    }

    public final void info(String msg) {
        this.log(LogLevel.LevelInfo, msg);
    }

    public final void warn(String msg) {
        this.log(LogLevel.LevelWarning, msg);
    }

    public final void error(String msg) {
        this.log(LogLevel.LevelError, msg);
    }

    /**
     * The supplier runs only when the level passes, so a filtered message is never built.
     */
    public final void logLazy(LogLevel lvl, Function0 msg) {
        if (this.isLoggable(lvl)) {
            this.write(lvl, (String)msg.invoke());
        }

    }

    public final void log(LogLevel lvl, String msg) {
        if (this.isLoggable(lvl)) {
            this.write(lvl, msg);
        }

    }

    public abstract void write(LogLevel level, String message);

    /**
     * A level passes when it compares equal to or above minLevel in LogLevel's ordering. A null
     * minLevel makes this throw.
     */
    public final boolean isLoggable(LogLevel lvl) {
        return this.minLevel.compareTo(lvl) <= 0;
    }

    public LevelLogger(LogLevel level) {
        super();
        this.minLevel = level;
    }
}
