/*
 * Maps each upstream value to whether it is non-null, passing true or false downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NotNullBooleanCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any?> { // 接收 Any?

    override suspend fun emit(value: Any?) { // 接收 Any?
        // 检查值是否非空，发射布尔值到真正的下游
        collector.emit(value != null)
    }
}
