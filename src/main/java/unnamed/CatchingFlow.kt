/*
 * Collects upstream into the collector; when collectCatching returns an upstream exception, runs
 * the action on that same collector, which may then emit more values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 操作符.
 *
 */
class CatchingFlow(
    private val flow: Flow<Any>,
    private val action:
        suspend FlowCollector<Any>.(Throwable) -> Unit
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        val exception = flow.collectCatching(collector)
        if (exception != null) {
            action(collector, exception)
        }
    }
}
