// Stand-in for the maker's ad library (com.ralterix.android.ad, not in the tree): the ad switch
// configuration its server would send. None is fetched, so there is no business id to show and the
// compliance (no-ad) mode is off.
package com.ralterix.android.ad.repository.localcache

object AdConfigCache {
    var businessId: String = ""

    var isCompliant: Boolean = false
}
