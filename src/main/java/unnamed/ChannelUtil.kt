package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The channel sent to the server as realChannel at login and registration. */
object ChannelUtil : KoinComponent {

    /**
     * Resolves ChannelConfig from Koin on each call. The value is empty when the channel property
     * is missing.
     */
    @JvmStatic
    fun realChannel(): String = get<ChannelConfig>().channel
}
