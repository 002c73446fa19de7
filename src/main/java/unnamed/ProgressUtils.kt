package unnamed

/** Progress of a psychological test that was left unfinished. */
object ProgressUtils {

    /** How many of total questions count as done: done, kept within 0..total. */
    @JvmStatic
    fun calcProgress(done: Int, total: Int): Int = done.coerceIn(0, maxOf(total, 0))
}
