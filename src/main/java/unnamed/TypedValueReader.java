package unnamed;

/**
 * Value readers return the default's type; flag writers store a value under the descriptor (a null
 * one removes it) and return boolean.
 */
public interface TypedValueReader {
    /**
     * Boxed values such as this Long may be null.
     */
    boolean writeLongFlag(Object descriptor, Long nullValueSubstitute);

    int readIntValue(Object descriptor, int nullValueSubstitute);

    String describeItem(Object component);

    String readStringValue(Object descriptor, String nullValueSubstitute);

    boolean  readBooleanValue(Object descriptor, boolean nullValueSubstitute);

    boolean  writeIntegerFlag(Object descriptor, Integer nullValueSubstitute);

    boolean  writeBooleanFlag(Object descriptor, Boolean nullValueSubstitute);

    boolean  writeFloatFlag(Object descriptor, Float nullValueSubstitute);

    long  readLongValue(Object descriptor, long nullValueSubstitute);

    float  readFloatValue(Object descriptor, float nullValueSubstitute);

    boolean  writeStringFlag(Object descriptor, String nullValueSubstitute);
}
