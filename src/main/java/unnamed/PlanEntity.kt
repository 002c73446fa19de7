package unnamed

import java.io.Serializable

/**
 * A sport plan / clock-in flag, stored as JSON in MMKV (SportPlanCache, FlagCache).
 * date is "MM-dd"; hour:minute is the reminder time; isChecked says whether the plan is active
 * (its reminder on); clockInStatus is 0 open, 1 done, -1 cleared; time is when it was created.
 * The callers name several fields differently (see the aliases below).
 */
data class PlanEntity(
    var id: Int = 0,
    var date: String = "",
    var title: String = "",
    var hour: Int = 0,
    var minute: Int = 0,
    var isChecked: Boolean = true,
    var clockInStatus: Int = 0,
    var time: Long = 0L
) : Serializable {

    /**
     * note is declared outside the constructor, so it is not part of equals, hashCode, copy or
     * toString.
     */
    var note: String = ""

    init {
        // New plans are created with id 0; the caches find plans by id, so each gets its own,
        // taken from its creation time.
        if (id == 0 && time != 0L) {
            // The 64-bit time is folded into 32 bits and the sign bit is cleared, so the id is
            // never negative. For example, time 0x1_0000_0005 gives 4.
            id = (time xor (time ushr 32)).toInt() and Int.MAX_VALUE
        }
    }

    var name: String
        get() = title
        set(value) {
            title = value
        }

    /**
     * count, progress and status all share clockInStatus, so writing one changes the others.
     */
    var count: Int
        get() = clockInStatus
        set(value) {
            clockInStatus = value
        }

    var progress: Int
        get() = clockInStatus
        set(value) {
            clockInStatus = value
        }

    var status: Int
        get() = clockInStatus
        set(value) {
            clockInStatus = value
        }

    /**
     * isFinished, isDone, isEnabled and alarm all share isChecked.
     */
    var isFinished: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }

    var isDone: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }

    var isEnabled: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }

    var alarm: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }

    var remark: String
        get() = note
        set(value) {
            note = value
        }

    var content: String
        get() = title
        set(value) {
            title = value
        }

    /** The key of the plan maps: its date ("MM-dd"). */
    val dateKey: String
        get() = date
}
