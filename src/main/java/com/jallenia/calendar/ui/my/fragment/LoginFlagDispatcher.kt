package com.jallenia.calendar.ui.my.fragment

import unnamed.AppEventBus
import unnamed.LoginStatusEvent

/**
 * Posts a login status event to the event bus when the received login flag is true.
 */
internal object LoginFlagDispatcher : Function1<Boolean, Unit> {
    override fun invoke(isLogin: Boolean) {
        handleResult(isLogin)
    }

    /**
     * A false flag posts nothing, so this never signals a logged-out state.
     */
    fun handleResult(isLogin: Boolean) {
        if (isLogin) {
            AppEventBus.getDefault().post(LoginStatusEvent(true))
        }
    }
}
