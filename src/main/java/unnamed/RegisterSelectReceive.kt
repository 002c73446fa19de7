/*
 * Holds BufferedChannel's registerSelectForReceive as a function whose first argument is the
 * channel.
 */
package unnamed

import kotlinx.coroutines.selects.SelectInstance

internal val REGISTER_SELECT: Function3<BufferedChannel<Any?>, SelectInstance<Any?>, Any?, Unit> =
    BufferedChannel<*>::registerSelectForReceive
