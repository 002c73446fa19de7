/*
 * Helpers that join flows of lists and turn flows of Result into nullable data or success flags.
 * concatAll folds a list of flows left to right through concatLists, starting from a flow of one
 * empty list, so an empty list of flows yields a single empty list. successFlags stacks
 * NotNullBooleanCollector on top of unwrapResults, so any value unwrapped to null becomes false.
 */
package unnamed

import com.jallenia.base.data.net.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * 扩展函数：接受两个流并返回一个合并后的新流。
 */
infix fun <T> Flow<List<T>>.concatLists(otherFlow: Flow<List<T>>): Flow<List<T>> {
    // combine waits until both flows have emitted, then emits again whenever either one emits. It
    // uses the latest value from each, copied into a new list, so [1, 2] and [3] give [1, 2, 3].
    return this.combine(otherFlow) { firstList, secondList ->
        firstList.toMutableList().apply { addAll(secondList) }
    }
}

/**
 * 扩展函数：将 Result 解包为数据，失败或错误时发射 null，并可选提示错误信息
 */
fun <T : Any> Flow<Result<T>>.unwrapResults(showError: Boolean = true): Flow<T?> {
    return object : Flow<T?> {
        override suspend fun collect(collector: FlowCollector<T?>) {
            this@unwrapResults.collect(ResultUnwrapCollector(collector, showError))
        }
    }
}

/**
 * 扩展函数：判断结果是否成功
 */
fun <T : Any> Flow<Result<T>>.successFlags(showError: Boolean = true): Flow<Boolean> {
    val unwrapped = unwrapResults(showError)
    return object : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            unwrapped.collect(NotNullBooleanCollector(collector))
        }
    }
}

/**
 * 这个扩展函数可以接受一个包含多个流的列表 `List<Flow<List<T>>>`，
 * 并通过 `concatLists` 将它们串联成一个最终的单个流。
 */
fun <T> List<Flow<List<T>>>.concatAll(): Flow<List<T>> {
    // 使用 fold 函数来迭代列表中的每个 Flow
    return fold(flowOf(emptyList())) { accumulatedFlow, nextFlow ->
        // 将当前累计的流与下一个流合并
        accumulatedFlow concatLists nextFlow
    }
}
