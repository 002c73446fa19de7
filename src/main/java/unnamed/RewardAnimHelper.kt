package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Animations of the reward dialog: the shine behind the reward turns endlessly, and the double
 * button pulses to draw the eye. Each animation stops when its view leaves the window.
 */
object RewardAnimHelper {

    /** Turns the shine view one full circle every 4 s, endlessly. */
    fun bindView(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 4000
            // Linear timing keeps the turn from slowing at each 0°/360° wrap.
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
        }
        startWhileAttached(view, animator)
    }

    /** Pulses the view between full and 90 % size once a second, endlessly. */
    fun show(view: View) {
        // Each 500 ms shrink is followed by a reversed grow back, so one full pulse takes a
        // second.
        val animator = ValueAnimator.ofFloat(1.0f, 0.9f).apply {
            duration = 500
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val scale = it.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }
        }
        startWhileAttached(view, animator)
    }

    /**
     * Both animators repeat forever. Cancelling on detach is the only thing that stops them and
     * lets go of the view.
     */
    private fun startWhileAttached(view: View, animator: ValueAnimator) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
                // The listener removes itself, so a view that is attached again keeps no listener
                // for a finished animator.
                v.removeOnAttachStateChangeListener(this)
            }
        })
        animator.start()
    }
}
