/*
 * Static helpers for system properties and the processor count; the count is read once at class
 * load and then cached.
 */
package unnamed;

abstract class SystemInfo {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    public static final String getSystemProperty(String key) {
        try {
            return System.getProperty(key);
        } catch (SecurityException e) {
            return null;
        }
    }

    public static final int getCpuCount() {
        return cpuCount;
    }
}
