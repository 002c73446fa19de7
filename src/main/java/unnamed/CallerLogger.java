/*
 * Reports which code called it by putting a file and line prefix on the given text, but only while
 * ToastHelper.isDebuggable() is true. isDuplicate is the entry point: it always returns false and
 * only logs through logCaller. logCaller passes the finished line to emit, which is an empty hook
 * for subclasses to override.
 */
package unnamed;

import java.lang.reflect.Modifier;

public class CallerLogger implements DuplicateFilter {

    protected boolean isStackCheckEnabled() {
        return ToastHelper.isDebuggable();
    }

    /**
     * Only the exact CallerLogger class is skipped here, so stack frames that belong to a subclass
     * still count as the caller.
     */
    protected boolean isIgnoredClass(Class clazz) {
        if (CallerLogger.class.equals(clazz))
            return true;

        if (ToastHelper.class.equals(clazz))
            return true;

        if (clazz.isInterface())
            return true;

        if (Modifier.isAbstract(clazz.getModifiers()))
            return true;

        return false;
    }

    protected void emit(String message) {}

    @Override
    public boolean isDuplicate(CharSequence text) {
        logCaller(text);
        return false;
    }

    protected void logCaller(CharSequence text) {
        if (!isStackCheckEnabled())
            return;

        // A fresh Throwable captures the current call stack, and frames that have no positive line
        // number are passed over.
        StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();

        for (StackTraceElement stackTraceElement : stackTraceElements) {
            int lineNumber = stackTraceElement.getLineNumber();
            if (lineNumber > 0) {
                String className = stackTraceElement.getClassName();
                try {
                    Class<?> aClass = Class.forName(className);
                    if (isIgnoredClass(aClass))
                        continue;

                    String msg = "(" + stackTraceElement.getFileName() + ":" + lineNumber + ") " + text.toString();
                    emit(msg);

                    // The loop stops at the first frame that is not ignored, so each call emits
                    // one line, such as "(Main.java:42) hi".
                    break;
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
