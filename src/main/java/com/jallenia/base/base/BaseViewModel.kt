/*
 * Base view model that builds its repository from its generic type on first use and runs suspend
 * work off the main thread, handing back either the result or the failure.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallenia.base.ext.getClazz
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel 基类；mRepository 按泛型参数 R 用无参构造在首次使用时创建
 */
open class BaseViewModel<R : BaseRepository<*>> : ViewModel() {

    protected val mRepository: R by lazy { getClazz<R>(this).getDeclaredConstructor().newInstance() }

    /**
     * block 在 IO 线程执行，success / error 回到主线程（可调用挂起函数）
     */
    fun <T> launch(
        block: suspend () -> T,
        success: suspend (T) -> Unit = {},
        error: suspend (Throwable) -> Unit = {}
    ): Job = viewModelScope.launch {
        val result = try {
            withContext(Dispatchers.IO) { block() }
        } catch (e: Throwable) {
            // CancellationException is rethrown so that clearing the ViewModel cancels the job
            // instead of reaching error.
            if (e is kotlinx.coroutines.CancellationException) throw e
            error(e)
            return@launch
        }
        // Only block is guarded here; an exception thrown by success is not passed to error.
        success(result)
    }

    /**
     * Two-argument shorthand in which failures go to the default no-op error callback.
     */
    fun <T> launch(block: suspend () -> T, onResult: suspend (T) -> Unit): Job =
        launch(block = block, success = onResult)
}

