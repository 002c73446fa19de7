/*
 * Produces float values for a keyframe animation by evaluating the current keyframe at the current
 * progress.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation {

    public FloatKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    public float getValue() {
        return evaluate(this.getCurrentKeyframe(), this.getProgress());
    }

    float evaluate(Keyframe keyframe, float keyframeProgress) {
        // Both ends must be present; otherwise evaluation fails with IllegalStateException before
        // any evaluator is consulted.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // A configured valueEvaluator takes precedence, and a null result from it falls back to
        // linear interpolation.
        if (this.valueEvaluator != null) {
            Float value = (Float) this.valueEvaluator.evaluate(
                    keyframe.startFrame, keyframe.endFrame, (Float) keyframe.startValue, (Float) keyframe.endValue,
                    keyframeProgress, this.getOverallProgress(), this.getSmoothedProgress());
            if (value != null) {
                return value.floatValue();
            }
        }
        return MathUtils.lerp((Float) keyframe.startValue, (Float) keyframe.endValue, keyframeProgress);
    }

    /**
     * Routes the generic per-keyframe lookup through the same evaluate logic.
     */
    @Override
    Float getKeyframeValue(Keyframe keyframe, float keyframeProgress) {
        return evaluate(keyframe, keyframeProgress);
    }
}
