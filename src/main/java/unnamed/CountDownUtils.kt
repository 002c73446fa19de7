package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Second countdown of the SMS code button. */
object CountDownUtils {

    /**
     * Calls onTick with seconds-1 … 0, one second apart, then onFinish; runs in scope, so it stops
     * when the scope (e.g. the activity's lifecycle) ends.
     */
    @JvmStatic
    fun countDown(seconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
        scope.launch {
            // E.g. seconds = 60 gives ticks 59 down to 0, then onFinish after about 60 s. seconds
            // ≤ 0 gives no tick and calls onFinish at once.
            for (left in seconds - 1 downTo 0) {
                // The delay comes first, so the first tick comes one second after the start.
                delay(1000L)
                onTick(left)
            }
            // Skipped when the scope is cancelled first.
            onFinish()
        }
}
