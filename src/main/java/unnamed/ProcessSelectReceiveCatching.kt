/*
 * Holds BufferedChannel's processResultSelectReceiveCatching as a function taking the channel
 * first.
 */
package unnamed

internal val PROCESS_RESULT_SELECT_RECEIVE_CATCHING: Function3<BufferedChannel<Any?>, Any?, Any?, Any?> =
    BufferedChannel<*>::processResultSelectReceiveCatching
