package com.jallenia.calendar.ui.my.fragment

/**
 * Cancels the login through the fragment's setting view model.
 */
internal class CancelLoginAction(
    private val fragment: MyFragment
) : () -> Unit {
    /**
     * Reads mSettingVM when invoked, not when constructed.
     */
    override fun invoke() {
        fragment.mSettingVM.cancelLogin()
    }
}
