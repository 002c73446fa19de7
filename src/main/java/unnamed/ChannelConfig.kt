package unnamed

/** The channel this build is published through (Koin property "channel"). */
class ChannelConfig(val channel: String)
