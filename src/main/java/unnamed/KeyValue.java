package unnamed;

/**
 * One "X：analysis" entry of a psychological test: the answer letter and the analysis text for it.
 */
public final class KeyValue {
    /**
     * Both fields are set once, in the constructor, and either may be null.
     */
    private final String key;
    private final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}
