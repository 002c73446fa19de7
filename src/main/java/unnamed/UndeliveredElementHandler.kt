package unnamed

import kotlinx.coroutines.selects.SelectInstance

/**
 * Handler that passes an element which was not delivered to the channel's callback.
 */
internal fun undeliveredElementHandler(
    element: Any?,
    channel: BufferedChannel<Any?>,
    select: SelectInstance<*>
): (Throwable) -> Unit = { _: Throwable ->
    // The sentinel value is not a real element
    if (element !== ChannelMarkers.sentinel()) {
        // The throwable is ignored; the element and the select's context are passed to
        // channel.NUz.
        UndeliveredElements.invokeHandler(channel.NUz, element, select.context)
    }
}
