/*
 * A base ViewModel that runs a suspend block on the IO dispatcher inside viewModelScope and routes
 * its result or failure to callbacks, with a lazily created repository of type R.
 */
package com.ralterix.android.tools.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseRepository
import com.jallenia.base.ext.getClazz
import kotlinx.coroutines.Dispatchers

open class BaseViewModel<R : BaseRepository> : ViewModel() {

    /**
     * Created on first access from the no-argument constructor of the class getClazz returns for
     * this, so any reflection error is thrown then.
     */
    private val lazyModel = lazy {
        checkNotNull(getClazz<R>(this).getDeclaredConstructor().newInstance())
    }

    fun launch(
        block: suspend () -> Any?,
        onSuccess: suspend (Any?) -> Unit = {},
        onError: suspend (Throwable) -> Unit = {},
    ): Job = viewModelScope.launch {
        // runCatching sends any Throwable from block, including cancellation, to onError; a throw
        // inside onSuccess itself is not caught here.
        runCatching {
            // Only block runs in the context from Dispatchers.IO. The callbacks run in
            // viewModelScope's context.
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            onSuccess(it)
        }.onFailure {
            onError(it)
        }
    }
}
