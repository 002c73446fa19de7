package unnamed;

public class StaggeredAnimator extends AnimatorSetBase {


    @Override
    public AnimatorBase[] createItems() {
        // Three items, so their delays come out as 200, 400 and 600.
        return new AnimatorBase[] { new DelayedAnimator(), new DelayedAnimator(), new DelayedAnimator() };
    }

    // Each item starts 200 later than the one before it, the first one after 200.
    @Override
    public void applyStaggeredDelays(AnimatorBase... animations) {
        for (int i = 0; i < animations.length; i++) {
            // Using i + 1 keeps the first item off zero.
            animations[i].setStartDelay(((i + 1) * 200));
        }
    }
}
