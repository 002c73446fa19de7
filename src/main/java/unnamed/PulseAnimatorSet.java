/*
 * Animator set made of two pulse circles, each starting at alpha 153 and radius 0. Each circle
 * animates a value 0→1→0 at fractions 0, 0.5 and 1 over 2000 ms. When the set is played
 * sequentially, the second animator's duration is changed to 1000.
 */
package unnamed;

import android.animation.ValueAnimator;

public class PulseAnimatorSet extends AnimatorSetBase {
    @Override
    public void playSequentially(AnimatorBase... items) {
        super.playSequentially(items);
        // This reads the second item, so at least two animators are required, and createAnimators
        // supplies exactly two.
        items[1].setDuration(1000);
    }

    @Override
    public AnimatorBase[] createAnimators() {
        return new AnimatorBase[]{new PulseCircle(), new PulseCircle()};
    }

    private class PulseCircle extends AnimatedCircleBase {
        @Override
        public ValueAnimator createAnimator() {
            float[] fractions = new float[]{0.0F, 0.5F, 1.0F};
            KeyframeBuilder builder = new KeyframeBuilder(this);
            return builder.keyframes(fractions, new Float[]{0.0F, 1.0F, 0.0F}).duration(2000L).withFractions(fractions).build();
        }

        PulseCircle() {
            this.setAlpha(153);
            this.setStartRadius(0.0F);
        }
    }
}
