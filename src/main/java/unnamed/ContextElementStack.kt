/*
 * Holds thread context elements with their saved values in parallel arrays of fixed size, so they
 * can be restored later in reverse order of pushing.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

private class ContextElementStack(val owner: CoroutineContext, size: Int) {
    private var count = 0
    private val values = arrayOfNulls<Any>(size)
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)

    fun restore(context: CoroutineContext) {
        // Reverse order undoes nested updates innermost first; every slot must have been pushed,
        // or the !! throws.
        for (i in elements.indices.reversed()) {
            elements[i]!!.restoreThreadContext(context, values[i])
        }
    }

    fun push(element: ThreadContextElement<*>, value: Any?) {
        values[count] = value
        @Suppress("UNCHECKED_CAST")
        elements[count++] = element as ThreadContextElement<Any?>
    }
}
