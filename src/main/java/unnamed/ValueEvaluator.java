/*
 * Supplies a value for an animation step. evaluate packs the frame range, endpoints and progress
 * values into a request and hands it to getValue, which subclasses can override.
 */
package unnamed;

public class ValueEvaluator {
    private ValueListener listener;
    private final EvaluationRequest request;
    protected Object value;

    public ValueEvaluator() {
        // A single request object lives for the evaluator's lifetime, and every evaluate call
        // invokes createRequest on it.
        this.request = new EvaluationRequest();
        this.value = null;
    }

    public final void setListener(ValueListener valueListener) {
        this.listener = valueListener;
    }

    public final Object evaluate(
            float startFrame,
            float endFrame,
            Object startValue,
            Object endValue,
            float linearKeyframeProgress,
            float interpolatedKeyframeProgress,
            float overallProgress) {
        return getValue(this.request.createRequest(
                startFrame,
                endFrame,
                startValue,
                endValue,
                linearKeyframeProgress,
                interpolatedKeyframeProgress,
                overallProgress));
    }

    /**
     * The base result is the constructor's value, so the no-arg form yields null, which
     * FloatKeyframeAnimation treats as a fallback to interpolation.
     */
    public Object getValue(EvaluationRequest request) {
        return this.value;
    }

    public ValueEvaluator(Object value) {
        this.request = new EvaluationRequest();
        this.value = value;
    }
}
