package com.jallenia.calendar.ui.my.fragment

import org.greenrobot.eventbus.EventBus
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
            EventBus.getDefault().post(LoginStatusEvent(true))
        }
    }
}
