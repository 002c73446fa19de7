// Stand-in for the maker's ad library (com.ralterix.android.ad, not in the tree): the app's switches
// for it. Written from the app's calls only; membership is kept in AdConfig.isMember, which the
// stand-in's splash reads so that members get no ad step at all.
package com.ralterix.android.ad.core

object AdManager {

    fun setIsMember(isMember: Boolean) {
        AdConfig.isMember = isMember
    }

    fun setVip(isVip: Boolean) {
        AdConfig.isMember = isVip
    }

    fun getVersionTag(): String = AdCore.versionTag()
}
