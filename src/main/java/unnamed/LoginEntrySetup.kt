package unnamed

import android.view.View
import android.widget.TextView

/**
 * Shows the one-click (carrier) login entry only where that login is switched on; the carrier
 * service is not part of this build, so the shipped setting keeps it hidden.
 */
fun setupOneClickLoginEntry(view: TextView) {
    // GONE rather than INVISIBLE, so the hidden entry takes no space in the layout.
    view.visibility = if (FeatureFlags.isOneClickLoginEnabled()) View.VISIBLE else View.GONE
}
