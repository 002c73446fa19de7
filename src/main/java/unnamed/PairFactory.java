package unnamed;

public abstract class PairFactory {
    /**
     * Creates a pair of two values
     * @param val1 value at first slot
     * @param val2 value at second slot
     * @return Created pair, with specified values in slots
     */
    public static final MeasuredValue pairOf(Object val1, Object val2) {
        // Returns a new MeasuredValue built from val1 and val2 in that order.
        return new MeasuredValue(val1, val2);
    }
}
