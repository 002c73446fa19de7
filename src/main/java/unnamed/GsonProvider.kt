package unnamed

import com.google.gson.Gson

/**
 * The one Gson the ad and report requests share (ReportApiClient).
 */
object GsonProvider {
    /**
     * Gson is thread-safe, so this one instance can serve every request.
     */
    val gson: Gson = Gson()
}
