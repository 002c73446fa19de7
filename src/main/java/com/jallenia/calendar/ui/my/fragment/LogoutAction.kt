package com.jallenia.calendar.ui.my.fragment

/**
 * Logs the user out through the fragment's setting view model.
 */
internal class LogoutAction(
    private val fragment: MyFragment
) : () -> Unit {
    /**
     * Reads mSettingVM when invoked, not when constructed.
     */
    override fun invoke() {
        fragment.mSettingVM.doLoginOut()
    }
}
