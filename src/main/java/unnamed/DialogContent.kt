package unnamed

import android.view.LayoutInflater
import android.view.View

/**
 * The body of one of the ad code's dialogs (RewardTipDialogContent): createView builds the view,
 * onViewCreated fills it once it is in place.
 */
interface DialogContent {
    /**
     * Called before onViewCreated, which gets the view returned here.
     */
    fun createView(layoutInflater: LayoutInflater): View

    fun onViewCreated(view: View)
}
