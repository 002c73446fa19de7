/*
 * Base activity whose onCreate sets the content view, creates the ViewModel, and then calls
 * initView and initDataObserver. A layoutResID extra overrides getLayoutId(). A darkID extra, true
 * when absent, decides dark status-bar text and, through it, the status-bar colour. The activity
 * is a main-thread coroutine scope that is cancelled in onDestroy.
 */
package com.ralterix.android.tools.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 工具库页面基类：setContentView(布局)，创建 ViewModel，然后 initView、initDataObserver；
 * 启动参数 layoutResID 可替换默认布局 getLayoutId()，darkID 表示状态栏用深色字（默认 true）；
 * 页面自身是协程作用域（主线程），销毁时取消
 */
abstract class BaseLibActivity<VM : BaseViewModel<*>> : AppCompatActivity(), CoroutineScope by MainScope() {

    protected lateinit var mViewModel: VM

    /** 页面的主线程 Handler */
    protected val mHandler = Handler(Looper.getMainLooper())

    protected abstract fun getViewModelClass(): Class<VM>

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initDataObserver()

    open fun isDarkMode(): Boolean = intent.getBooleanExtra("darkID", true)

    /** 状态栏颜色（颜色资源）：深色字配白底，浅色字配黑底 */
    open fun getStatusBarColor(): Int = if (isDarkMode()) android.R.color.white else android.R.color.black

    open fun isStatusBarDarkFont(): Boolean = isDarkMode()

    /** 标题栏（沉浸式状态栏时留出状态栏高度）；默认没有 */
    open fun getTitleBarView(): android.view.View? = null

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(intent.getIntExtra("layoutResID", getLayoutId()))
        // Assigned before initView so subclasses can use mViewModel there; reading it any earlier
        // throws because it is lateinit.
        mViewModel = ViewModelProvider(this).get(getViewModelClass())
        initView()
        initDataObserver()
    }

    override fun onDestroy() {
        // Cancelling stops coroutines launched through this activity, such as requests started in
        // initView, once it is destroyed.
        cancel()
        super.onDestroy()
    }
}
