/*
 * Closed set of refresh and load-more outcomes, each carrying a description that defaults to
 * empty.
 */
package com.jallenia.calendar.data.model

import androidx.annotation.Keep

@Keep
sealed class RefreshStatus {
    data class RefreshSuccess(val desc : String = "") : RefreshStatus()
    data class RefreshFailed(val desc : String = "") : RefreshStatus()//刷新失败
    data class LoadMoreSuccess(val desc : String = "") : RefreshStatus()
    data class LoadMoreSuccessAndNoData(val desc : String = "") : RefreshStatus()//加载更多且没数据
    data class LoadMoreFailed(val desc : String = "") : RefreshStatus() //加载更多失败
}
