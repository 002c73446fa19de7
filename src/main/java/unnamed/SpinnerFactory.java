package unnamed;

/**
 * Maps each listed spinner style to a newly built animator, so each call returns a fresh object
 * rather than a shared one. Only the styles in the switch produce an animator; any other leaves
 * the result null.
 */
public abstract class SpinnerFactory {
    public static AnimatorBase create(SpinnerStyle style) {
        // Stays null when the style matches none of the cases below.
        AnimatorBase animator = null;
        // Switching on a null enum value throws NullPointerException before any case is checked.
        switch (style) {
            case ROTATING_PLANE:
                animator = new RotatingPlaneAnimator();
                break;
            // Several styles map to animator classes with different names, for example
            // DOUBLE_BOUNCE builds a PulseAnimatorSet, so go by this mapping when adding styles.
            case DOUBLE_BOUNCE:
                animator = new PulseAnimatorSet();
                break;
            case MULTIPLE_PULSE:
                animator = new StaggeredAnimator();
                break;
            case PULSE_RING:
                animator = new PulseRingAnimator();
                break;
            case MULTIPLE_PULSE_RING:
                animator = new MultiplePulseRingAnimator();
                break;
            case PULSE:
                animator = new PulseAnimator();
                break;
            case THREE_BOUNCE:
                animator = new ThreeBounceAnimator();
                break;
            case WAVE:
                animator = new WaveAnimator();
                break;
            case WANDERING_CUBES:
                animator = new WanderingCubesAnimator();
                break;
            case CHASING_DOTS:
                animator = new ChasingDotsAnimator();
                break;
            case ROTATING_CIRCLE:
                animator = new RotatingCircleAnimator();
                break;
            case CIRCLE:
                animator = new CircleAnimator();
                break;
            case CUBE_GRID:
                animator = new CubeGridAnimator();
                break;
            case FADING_CIRCLE:
                animator = new FadingCircleAnimator();
                break;
            case FOLDING_CUBE:
                animator = new FoldingCubeAnimator();
                break;
        }
        // Callers must handle null for any style that falls through the switch.
        return animator;
    }
}
