/*
 * Base fragment that inflates getLayoutId() without attaching it to the container. Once the view
 * exists it runs initView, initDataObserver and loadData in that order. The fragment is itself a
 * main-thread coroutine scope that is cancelled in onDestroy rather than onDestroyView, so
 * coroutines it launches outlive a destroyed view.
 */
package com.ralterix.android.tools.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenia.base.ext.getClazz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 工具库 Fragment 基类：加载 getLayoutId() 布局，视图创建后 initView、initDataObserver、loadData；
 * ViewModel 按泛型参数 VM 在首次使用时创建；Fragment 自身是协程作用域（主线程），销毁时取消
 */
abstract class BaseFragment<VM : BaseViewModel<*>> : Fragment(), CoroutineScope by MainScope() {

    /**
     * Created on first access through ViewModelProvider, so the same instance comes back after a
     * configuration change; the class comes from getClazz applied to this fragment.
     */
    val viewModel: VM by lazy { ViewModelProvider(this).get(getClazz<VM>(this)) }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initDataObserver()

    protected open fun loadData() {}

    open fun isStatusBarDarkFont(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initDataObserver()
        loadData()
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
