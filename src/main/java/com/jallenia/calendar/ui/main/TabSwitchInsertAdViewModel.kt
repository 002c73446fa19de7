/*
 * Keeps one boolean per tab index, which shouldShowInsertAd reports. Each time the process
 * lifecycle reaches RESUMED, the flags are cleared and only the current tab is stored as false.
 * Any other tab then answers true until setTabAdShown records a value for it.
 */
package com.jallenia.calendar.ui.main

import android.util.SparseBooleanArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TabSwitchInsertAdViewModel : ViewModel() {
    private val tabAdShown = SparseBooleanArray(4)
    private var currentTabIndex = 0

    init {
        // Reset the per-tab flags whenever the app comes back to the foreground
        viewModelScope.launch {
            // A StateFlow gives new collectors its current value first, so the reset also runs at
            // once if the app is already resumed.
            ProcessLifecycleOwner.get().lifecycle.currentStateFlow.collect {
                if (it.isAtLeast(Lifecycle.State.RESUMED)) {
                    resetTabAdState()
                }
            }
        }
    }

    fun shouldShowInsertAd(tabIndex: Int): Boolean {
        // Tabs with no stored value return true. For example, after a reset with current tab 2,
        // tab 2 gives false and tab 0 gives true.
        return tabAdShown.get(tabIndex, true)
    }

    private fun resetTabAdState() {
        tabAdShown.clear()
        if (currentTabIndex >= 0) {
            tabAdShown.put(currentTabIndex, false)
        }
    }

    fun setCurrentTabIndex(index: Int) {
        currentTabIndex = index
    }

    fun setTabAdShown(tabIndex: Int, shown: Boolean) {
        tabAdShown.put(tabIndex, shown)
    }
}
