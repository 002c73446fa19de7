/*
 * Base fragment that inflates a data-binding layout tied to the view's lifecycle and builds its
 * view model from its generic type. It runs lazyLoadData at most once per created view, behind a
 * flag. EventBus registration is paired: it is added in onViewCreated and removed in
 * onDestroyView, and both steps are guarded by regEvent().
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenia.base.ext.getClazz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

/**
 * 懒加载 Fragment 基类：视图创建后依次 initVar、initView、initDataObserver、loadData，
 * 第一次 onResume（页面可见）时 lazyLoadData；Fragment 自身是协程作用域（主线程），销毁时取消
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {

    /**
     * This is set in onViewCreated, so reading it before then throws; callers that may run earlier
     * check isViewModelInitialized first.
     */
    protected lateinit var mViewModel: VM
    protected lateinit var mDataBinding: DB

    /** Whether the view model exists yet: it is made once the view is created. */
    fun isViewModelInitialized(): Boolean = ::mViewModel.isInitialized

    /**
     * This flag is reset in each onViewCreated, so a recreated view loads lazily again on its next
     * visible resume.
     */
    private var isLoaded = false

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initDataObserver()

    protected abstract fun lazyLoadData()

    protected open fun initVar() {}

    protected open fun loadData() {}

    /**
     * This is read both when registering and when unregistering, so it must return the same value
     * both times or a registration is left behind.
     */
    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The binding uses viewLifecycleOwner rather than the fragment, so bound LiveData stops
        // when the view is destroyed.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, so the same instance survives view recreation.
        mViewModel = ViewModelProvider(this).get(getClazz<VM>(this))
        isLoaded = false
        initVar()
        initView()
        initDataObserver()
        loadData()
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers a second time.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // If the fragment is hidden when it resumes, loading is skipped until a later resume while
        // it is shown.
        if (!isLoaded && !isHidden) {
            isLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // This cancels MainScope's job; the scope outlives onDestroyView and ends only here.
        cancel()
        super.onDestroy()
    }
}
