package unnamed

import com.jallenia.base.data.bean.TaskCenterData

/** The task-center (points / daily tasks) data last loaded, shared by the screens that show it. */
object TaskCenterManager {

    /**
     * This stays null until the task-center data has been loaded once.
     */
    var taskCenterData: TaskCenterData? = null
}
