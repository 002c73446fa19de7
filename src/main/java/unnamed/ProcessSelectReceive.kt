/*
 * Holds BufferedChannel's processResultSelectReceive as a function taking the channel first.
 */
package unnamed

internal val PROCESS_RESULT_SELECT_RECEIVE: Function3<BufferedChannel<Any?>, Any?, Any?, Any?> =
    BufferedChannel<*>::processResultSelectReceive
