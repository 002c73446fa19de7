package unnamed

import com.jallenia.base.util.ToolsLibUtils
import com.jallenia.base.util.Utils

/** Work App.onCreate runs once Koin and the app state are ready. */
object StartupTasks {

    fun run() {
        // The tools library reads token, version, channel and project from here.
        ToolsLibUtils.INSTANCE.init(Utils.getApp())
    }
}
