package unnamed

import android.view.View

/**
 * 防重复点击：interval 毫秒内只响应第一次点击，其余点击交给 rapidClickAction（可为空）
 */
fun View.setDebouncedClickListener(
    interval: Long = 500L,
    rapidClickAction: ((View) -> Unit)? = null,
    action: (View) -> Unit
) = ViewExtensions.setDebouncedClickListener(this, interval, rapidClickAction, action)
