package unnamed;

/**
 * Flag readers return boolean whatever the substitute's type; value readers return the
 * substitute's type.
 */
public interface TypedValueReader {
    /**
     * Boxed substitutes such as this Long may be null.
     */
    boolean readLongFlag(Object descriptor, Long nullValueSubstitute);

    int readIntValue(Object descriptor, int nullValueSubstitute);

    String describe(Object component);

    String readStringValue(Object descriptor, String nullValueSubstitute);

    boolean  readBooleanFlag(Object descriptor, boolean nullValueSubstitute);

    boolean  readIntegerFlag(Object descriptor, Integer nullValueSubstitute);

    boolean  readBoxedBooleanFlag(Object descriptor, Boolean nullValueSubstitute);

    boolean  readFloatFlag(Object descriptor, Float nullValueSubstitute);

    long  readLongValue(Object descriptor, long nullValueSubstitute);

    float  readFloatValue(Object descriptor, float nullValueSubstitute);

    boolean  readStringFlag(Object descriptor, String nullValueSubstitute);
}
