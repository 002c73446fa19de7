/*
 * Forwards each value to the wrapped collector, storing any exception it throws in the shared
 * holder before rethrowing, so downstream failures can be told apart.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * 捕获器: 记录下游 emit 抛出的异常
 */
internal class CatchingCollector(
    private val collector: FlowCollector<Any>,
    private val holder: Ref.ObjectRef<Throwable?>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            holder.element = e
            throw e
        }
    }
}
