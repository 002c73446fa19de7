/*
 * Holds two flows for StubActivity: a string event stream that makes it finish, and a StateFlow
 * with the latest arguments Bundle.
 */
package com.jallenia.calendar.ui.web

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StubViewModel : ViewModel() {

    /* ---------- empty events emitted by sendEmptyEvent() ---------- */
    private val eventsInternal = MutableSharedFlow<String>()
    val sharedEvents: SharedFlow<String> = eventsInternal.asSharedFlow()

    fun sendEmptyEvent() {
        // With no replay or buffer, emit waits for collectors and drops the value when none exist.
        viewModelScope.launch { eventsInternal.emit("") }
    }

    /* ---------- arguments passed in through updateArguments() ---------- */
    private val pendingArgs = MutableStateFlow<Bundle?>(null)
    private val pendingArgumentsFlow = pendingArgs.asStateFlow()

    fun updateArguments(bundle: Bundle?) {
        // The StateFlow keeps only the newest Bundle, and an equal value emits nothing.
        viewModelScope.launch { pendingArgs.emit(bundle) }
    }
}
