/*
 * Static forwards with no caching or checks: the preference getters pass their arguments unchanged
 * to PreferenceValues, while getDefaultInt returns SystemInfo.getCpuCount and getStoredText
 * returns SystemInfo.getSystemProperty for the key.
 */
package unnamed;

public abstract class PreferenceKt {
    /**
     * The trailing int and Object are handed untouched to the matching $default method of
     * PreferenceValues, which decides how they are read.
     */
    public static long getLong$default(String str, long j, long j2, long j3, int i, Object obj) {
        return PreferenceValues.getLong$default(str, j, j2, j3, i, obj);
    }

    public static final boolean getBoolean(String str, boolean z) {
        return PreferenceValues.getBoolean(str, z);
    }

    public static final long getLong(String str, long j, long j2, long j3) {
        return PreferenceValues.getLong(str, j, j2, j3);
    }

    public static final int getInt(String str, int i, int i2, int i3) {
        return PreferenceValues.getInt(str, i, i2, i3);
    }

    /**
     * The value comes from the CPU count reported by SystemInfo, not from stored preferences.
     */
    public static final int getDefaultInt() {
        return SystemInfo.getCpuCount();
    }

    /**
     * Reads a system property through SystemInfo rather than a stored preference.
     */
    public static final String getStoredText(String key) {
        return SystemInfo.getSystemProperty(key);
    }

    public static int getInt$default(String str, int i, int i2, int i3, int i4, Object obj) {
        return PreferenceValues.getInt$default(str, i, i2, i3, i4, obj);
    }

    public static final String getString(String key, String defaultValue) {
        return PreferenceValues.getString(key, defaultValue);
    }
}
