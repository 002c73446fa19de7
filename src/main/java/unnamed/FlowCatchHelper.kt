package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 捕获上游异常并交给 action 处理的流
 */
fun Flow<Any>.catchFlow(
    action: suspend FlowCollector<Any>.(Throwable) -> Unit
): Flow<Any> =
    CatchingFlow(this, action)

/**
 * 收集流, 并返回捕获的异常
 */
internal suspend fun Flow<Any>.collectCatching(
    collector: FlowCollector<Any>
): Throwable? {
    // Set by CatchingCollector only when the downstream emit throws, so it stays null when the
    // upstream fails.
    val holder = Ref.ObjectRef<Throwable?>()
    return try {
        collect(CatchingCollector(collector, holder))
        // null means no exception.
        null
    } catch (e: Throwable) {
        // Exception thrown downstream, if any
        val cause = holder.element
        // Order matters: downstream and cancellation checks come first, so only a genuine upstream
        // error is returned.
        when {
            // Thrown by the downstream collector, rethrow it.
            isSameException(e, cause) -> throw e
            // The current job was cancelled with this exception, rethrow it.
            isCancellationCause(e, currentCoroutineContext()) -> throw e
            // Upstream exception, hand it back to the caller
            cause == null -> e
            // Keep the downstream exception, attach the cancellation to it
            e is CancellationException -> {
                // A cancellation after a downstream failure keeps the downstream exception
                // primary, with the cancellation attached as suppressed.
                cause.addSuppressed(e)
                throw cause
            }
            else -> {
                // A different exception replaced the downstream one, so it is rethrown with the
                // downstream exception attached.
                e.addSuppressed(cause)
                throw e
            }
        }
    }
}

/**
 * Needed because Job.getCancellationException() is internal coroutines API.
 */
@OptIn(InternalCoroutinesApi::class)
private fun isCancellationCause(e: Throwable, context: CoroutineContext): Boolean {
    val job = context[Job]
    if (job != null && job.isCancelled) {
        job.getCancellationException().also {
            return isSameException(e, it)
        }
    }
    return false
}

private fun isSameException(e: Throwable, e1: Throwable?): Boolean {
    // Uses equals, which is identity unless a Throwable subclass overrides it.
    return e1 != null && e1 == e
}
