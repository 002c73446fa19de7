package unnamed

import com.jallenia.base.util.ToolsLibUtils
import com.jallenia.base.util.Utils
import com.jallenia.calendar.ui.almanac.db.helper.OldAlmanacHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Work App.onCreate runs once Koin and the app state are ready. */
object StartupTasks {

    fun run() {
        // The tools library reads token, version, channel and project from here.
        ToolsLibUtils.INSTANCE.init(Utils.getApp())
        // 择吉日 searches the table old_almanac, which is filled once, on the first start.
        GlobalScope.launch(Dispatchers.IO) {
            // A missing or empty first row means the table was never filled, so only then is it
            // saved. IO keeps the work off the main thread.
            if (OldAlmanacHelper.queryOldAlmanacFirst().isNullOrEmpty()) OldAlmanacHelper.saveLocalDB()
        }
    }
}
