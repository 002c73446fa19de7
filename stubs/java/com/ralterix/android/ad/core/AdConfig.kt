// Stand-in for the maker's ad library (com.ralterix.android.ad, not in the tree): its settings.
// Written from the app's calls only. No ad server is asked, so its switches stay at these defaults:
// live servers, no ad unit ids, vendor store links off. The member flag and the app's channel and
// project are kept as the app sets them.
package com.ralterix.android.ad.core

object AdConfig {
    /** Whether the ad and report requests go to the test servers. */
    val isTestMode: Boolean = false

    /** Members see no ads; set by the app through AdManager or here. */
    @Volatile
    var isMember: Boolean = false

    /** The app's channel and project, sent with every report. */
    var initConfig: InitConfig = InitConfig()

    /** The ad unit ids of each ad kind. */
    val config: AdUnitConfig = AdUnitConfig()

    /** Whether market links go through the channel's vendor store. */
    val isChannelEnabled: Boolean = false

    val channelCode: String
        get() = initConfig.channelInfo.channel
}

data class InitConfig(
    val channelInfo: ChannelInfo = ChannelInfo(),
    val projectInfo: ProjectInfo = ProjectInfo()
)

data class ChannelInfo(val channel: String = "", val realChannel: String = "")

data class ProjectInfo(val version: String = "", val appClient: String = "", val projectId: String = "")

data class AdUnitConfig(val feedConfig: AdUnit = AdUnit())

data class AdUnit(val codeId: String = "")
