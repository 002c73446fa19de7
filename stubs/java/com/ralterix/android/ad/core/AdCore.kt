// Stand-in for the maker's ad library (com.ralterix.android.ad, not in the tree): its version, shown
// on the About and Settings pages. "noad" says that no ad SDK is in this build.
package com.ralterix.android.ad.core

class AdCore private constructor() {
    companion object {
        private const val VERSION = "noad"

        fun versionTag(): String = VERSION

        fun getVersionInfo(): String = VERSION
    }
}
