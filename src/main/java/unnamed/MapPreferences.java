/*
 * In-memory key-value settings store backed by a ConcurrentHashMap. It implements TypedValueReader
 * by casting each Object key to String and delegating to typed getters and setters. Getters return
 * the stored value only when it has the requested boxed type, and otherwise the caller's default.
 * Setters treat null as removal and, like remove, always return true.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MapPreferences implements TypedValueReader {
    /**
     * All types share one key space, so putting a value of another type under a key replaces the
     * earlier value.
     */
    private final ConcurrentHashMap<String, Object> store = new ConcurrentHashMap<>();

    public long getLong(String key, long defpush) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The default is boxed so getOrDefault can return it for an absent key. The instanceof
        // test also covers a present value of another type: if an Integer 5 is stored under the
        // key, getLong returns defpush, not 5.
        Object c = store.getOrDefault(key, Long.valueOf(defpush));
        Intrinsics.checkNotNullExpressionValue(c, "getOrDefault(...)");
        return c instanceof Long ? ((Number) c).longValue() : defpush;
    }

    public int getInt(String key, int defpush) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object c = store.getOrDefault(key, Integer.valueOf(defpush));
        Intrinsics.checkNotNullExpressionValue(c, "getOrDefault(...)");
        return c instanceof Integer ? ((Number) c).intValue() : defpush;
    }

    public boolean getBoolean(String key, boolean defpush) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object c = store.getOrDefault(key, Boolean.valueOf(defpush));
        Intrinsics.checkNotNullExpressionValue(c, "getOrDefault(...)");
        return c instanceof Boolean ? ((Boolean) c).booleanValue() : defpush;
    }

    public float getFloat(String key, float defpush) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object c = store.getOrDefault(key, Float.valueOf(defpush));
        Intrinsics.checkNotNullExpressionValue(c, "getOrDefault(...)");
        return c instanceof Float ? ((Number) c).floatValue() : defpush;
    }

    public String getString(String key, String defpush) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Unlike the other getters, the default must be non-null, since getOrDefault's result is
        // checked non-null just below.
        Intrinsics.checkNotNullParameter(defpush, "defaultValue");
        Object c = store.getOrDefault(key, defpush);
        Intrinsics.checkNotNullExpressionValue(c, "getOrDefault(...)");
        return c instanceof String ? (String) c : defpush;
    }

    public boolean putLong(String key, Long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Null maps to removal because ConcurrentHashMap cannot hold null values.
        if (value == null) {
            remove(key);
        } else {
            store.put(key, value);
        }
        return true;
    }

    /**
     * Returns null both for a missing key and for a value that is not a String.
     */
    public String getStringOrNull(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object cause = store.get(key);
        return cause instanceof String ? (String) cause : null;
    }

    public boolean putInteger(String key, Integer value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (value == null) {
            remove(key);
        } else {
            store.put(key, value);
        }
        return true;
    }

    public boolean putFloat(String key, Float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (value == null) {
            remove(key);
        } else {
            store.put(key, value);
        }
        return true;
    }

    public boolean putBoolean(String key, Boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (value == null) {
            remove(key);
        } else {
            store.put(key, value);
        }
        return true;
    }

    public boolean putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (value == null) {
            remove(key);
        } else {
            store.put(key, value);
        }
        return true;
    }

    public boolean remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing an absent key changes nothing, and the result is true either way.
        store.remove(key);
        return true;
    }

    @Override
    public String describeItem(Object obj) {
        // Returns the key's String value or null; a non-String key makes the cast throw
        // ClassCastException.
        return getStringOrNull((String) obj);
    }

    /**
     * Each reader method from here on casts its key to String and delegates to the matching typed
     * getter or setter, so the same type rules apply.
     */
    @Override
    public long readLongValue(Object obj, long j) {
        return getLong((String) obj, j);
    }

    @Override
    public int readIntValue(Object obj, int i) {
        return getInt((String) obj, i);
    }

    @Override
    public float readFloatValue(Object obj, float f) {
        return getFloat((String) obj, f);
    }

    @Override
    public boolean readBooleanValue(Object obj, boolean z) {
        return getBoolean((String) obj, z);
    }

    @Override
    public String readStringValue(Object obj, String p) {
        return getString((String) obj, p);
    }

    @Override
    public boolean writeFloatFlag(Object obj, Float value) {
        return putFloat((String) obj, value);
    }

    @Override
    public boolean writeBooleanFlag(Object obj, Boolean value) {
        return putBoolean((String) obj, value);
    }

    @Override
    public boolean writeStringFlag(Object obj, String value) {
        return putString((String) obj, value);
    }

    @Override
    public boolean writeIntegerFlag(Object obj, Integer value) {
        return putInteger((String) obj, value);
    }

    @Override
    public boolean writeLongFlag(Object obj, Long value) {
        return putLong((String) obj, value);
    }
}
