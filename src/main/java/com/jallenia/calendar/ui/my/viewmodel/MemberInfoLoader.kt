/*
 * Fetches member info through execute, choosing the new or the older endpoint from a feature flag
 * each time it is invoked; the query map sent is always empty.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import unnamed.FeatureFlags
import kotlinx.coroutines.CoroutineScope as LaunchScope

class MemberInfoLoader {
    suspend operator fun LaunchScope.invoke(): Any? {
        val queryMap = hashMapOf<String, Any>()
        return execute({
            if (FeatureFlags.useNewMemberInfo()) {
                getApi().doCalendarMemberInfoNew(queryMap)
            } else {
                getApi().doCalendarMemberInfo(queryMap)
            }
        })
    }
}
