/*
 * Calls lazyLoadData once per view lifetime, at the first onResume while not hidden; onDestroyView
 * clears the flag so a recreated view loads again.
 */
package com.ralterix.android.tools.base

/**
 * 工具库懒加载 Fragment：第一次 onResume（页面可见）时 lazyLoadData
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>> : BaseFragment<VM>() {

    private var isLoaded = false

    protected abstract fun lazyLoadData()

    override fun onResume() {
        super.onResume()
        if (!isLoaded && !isHidden) {
            isLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }
}
