/*
 * Stateless function object that dismisses whichever Dialog it is handed.
 */
package unnamed

import android.app.Dialog

internal object DismissDialogAction : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
