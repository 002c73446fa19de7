/*
 * Another reference to registerSelectForReceive, identical in target and type to REGISTER_SELECT.
 */
package unnamed

import kotlinx.coroutines.selects.SelectInstance

internal val REGISTER_SELECT_RECEIVE: Function3<BufferedChannel<Any?>, SelectInstance<Any?>, Any?, Unit> =
    BufferedChannel<*>::registerSelectForReceive
