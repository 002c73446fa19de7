// Stand-in for the maker's ad library (com.ralterix.android.ad, not in the tree): the play limits of
// its own reward videos. No reward video is served here, so none can load and what a reward
// unlocks stays locked.
package com.ralterix.android.ad.repository.localcache

object AdLoopPlayCache {
    fun canLoadLocalReward(): Boolean = false
}
