/*
 * Unwraps each Result into its data for a downstream collector. Failure, Error and any other
 * subtype become null. When showError is set, a Failure shows its errorMsg in a short toast and an
 * Error shows a fixed message.
 */
package unnamed

import com.jallenia.base.data.net.Result
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.flow.FlowCollector

class ResultUnwrapCollector<T>(
    private val collector: FlowCollector<T?>, // 原始的下游收集器
    private val showError: Boolean          // 是否显示错误
) : FlowCollector<Result<T>> {

    // 重写 emit，处理每个 Result 值
    override suspend fun emit(value: Result<T>) {
        // 根据 Result 的类型，解包数据或处理错误
        val dataToEmit = when (value) {
            is Result.Success -> value.data            // 成功，发射数据
            is Result.Failure -> {
                if (showError) {                       // 失败，可选显示错误
                    ToastUtil.showShort(value.errorMsg)
                }
                // Emitting null instead of skipping keeps exactly one downstream value per
                // upstream Result, which successFlags relies on to report false.
                null                                   // 返回 null，表示失败
            }
            is Result.Error -> {
                if (showError) {                       // 错误，可选显示错误
                    ToastUtil.showShort("数据出现点问题")
                }
                null                                   // 返回 null，表示错误
            }
            else -> null
        }
        // 将处理后的数据（或 null）发射到真正的下游
        collector.emit(dataToEmit)
    }
}
