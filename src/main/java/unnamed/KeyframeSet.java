/*
 * Immutable holder for a parent plus start and end points and their tangents, set once by the
 * package-private constructor and read through getters.
 */
package unnamed;

public class KeyframeSet {
    private final KeyframeParent parent;
    private final PointValue startValue;
    private final PointValue endValue;
    private final PointValue startTangent;
    private final PointValue endTangent;

    /**
     * Stores the references without any null checks, so callers may pass null for any part.
     */
    KeyframeSet(KeyframeParent parent, PointValue startValue, PointValue endValue, PointValue startTangent, PointValue endTangent) {
        this.parent = parent;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startTangent = startTangent;
        this.endTangent = endTangent;
    }

    public PointValue getStartTangent() {
        return startTangent;
    }

    public PointValue getEndValue() {
        return endValue;
    }

    public KeyframeParent getParent() {
        return parent;
    }

    public PointValue getStartValue() {
        return startValue;
    }

    public PointValue getEndTangent() {
        return endTangent;
    }

}
