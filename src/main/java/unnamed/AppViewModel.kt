package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

/** Application-wide view model, one instance from Koin; init hands it the application. */
class AppViewModel : ViewModel() {

    /**
     * Null until init. The private setter leaves init as the only writer.
     */
    var app: Application? = null
        private set

    /**
     * A later call replaces the stored application.
     */
    fun init(app: Application) {
        this.app = app
    }
}
