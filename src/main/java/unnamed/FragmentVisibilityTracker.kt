package unnamed

import com.jallenia.base.util.MMKVUtil

/**
 * Two records screens consult before reacting to a membership change:
 *
 * - which page is in front: each page marks itself by its simple class name when it resumes, and
 *   a page that is not in front defers its reload to its next resume;
 * - the one-day membership a non-member unlocks by watching a reward video on the VIP page. It
 *   starts only when the reward fires (markVisible()) and ends 24 hours later; while it runs App
 *   treats the user as a member. The start time is kept in MMKV, so it survives a restart.
 */
object FragmentVisibilityTracker {

    private const val KEY_UNLOCK_TIME = "video_unlock_time"
    /**
     * This is one day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private const val UNLOCK_DURATION = 24 * 60 * 60 * 1000L

    private var currentPage: String? = null
    /**
     * Nothing ever clears this set, so wasResumed stays true for the rest of the process.
     */
    private val resumedPages = HashSet<String>()

    // ---- page in front ----

    fun markVisible(name: String) = setCurrent(name)

    fun markResumed(name: String) {
        resumedPages.add(name)
        setCurrent(name)
    }

    fun setCurrent(name: String) {
        currentPage = name
    }

    fun isVisible(name: String): Boolean = isCurrent(name)

    /**
     * This only compares with the last name set, so a page counts as resumed until another page
     * marks itself.
     */
    fun isResumed(name: String): Boolean = isCurrent(name)

    fun isCurrent(name: String): Boolean = currentPage == name

    /** The page has been resumed at least once since the app started. */
    fun wasResumed(name: String): Boolean = resumedPages.contains(name)

    // ---- one-day membership unlocked by a reward video ----

    /** Starts the one-day membership; called only when a reward video completed. */
    fun markVisible() {
        MMKVUtil.save(KEY_UNLOCK_TIME, System.currentTimeMillis())
    }

    /** When the one-day membership started (0 when none was unlocked). */
    fun currentTime(): Long = MMKVUtil.get(KEY_UNLOCK_TIME, 0L) as Long

    /** The one-day membership is running. */
    fun isTracking(): Boolean {
        val start = currentTime()
        val now = System.currentTimeMillis()
        // No run is active when the start is 0 or later than now. A start at 10:00 runs until just
        // before 10:00 the next day.
        return start in 1..now && now - start < UNLOCK_DURATION
    }

    fun isHidden(): Boolean = isTracking()

    /** Drops a one-day membership whose day is over. */
    fun markHidden() {
        // This deletes any stored start that is not running, including one later than now. A
        // running day is kept.
        if (currentTime() != 0L && !isTracking()) {
            MMKVUtil.delete(KEY_UNLOCK_TIME)
        }
    }

    fun track() = markHidden()

    fun onResume() = markHidden()
}
