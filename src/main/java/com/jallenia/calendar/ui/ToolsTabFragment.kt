/*
 * Tools tab screen that wires each entry view to launch a tool activity and shows a feed ad for
 * non-members. Click handlers are set once in initView. Ad loading starts in lazyLoadData and is
 * later switched on or off by AdSwitchEvent posts received through EventBus on the main thread.
 * Both paths go through loadAdIfNeeded, which relies only on the ad container's child count and
 * visibility to tell whether an ad is already shown.
 */
package com.jallenia.calendar.ui

import android.content.Intent
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentToolsTabBinding
import com.jallenia.calendar.ui.calendar.activity.TodayInHistoryActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.ralterix.android.tools.birth.BirthdayPersonActivity
import com.ralterix.android.tools.date.DateCountActivity
import com.ralterix.android.tools.widget.SaccadeActivity
import com.ralterix.android.tools.widget.zodiac.ZodiacMatchActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdLoaderHelper
import unnamed.AdSwitchEvent
import unnamed.setDebouncedClickListener

/**
 * 工具
 */
class ToolsTabFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentToolsTabBinding>(){


    companion object{


    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_tools_tab
    }

    /**
     * Each handler is debounced; the two WidgetFragmentActivity entries use the same launcher and
     * differ only in the int passed.
     */
    override fun initView() {
        mDataBinding.flToolsLsjt.setDebouncedClickListener {
            startActivity(Intent(requireActivity(), TodayInHistoryActivity::class.java))
        }
        mDataBinding.flToolsJq.setDebouncedClickListener {
            WidgetFragmentActivity.startActivity(requireActivity(),1)
        }
        mDataBinding.flToolsJr.setDebouncedClickListener {
            WidgetFragmentActivity.startActivity(requireActivity(),0)
        }
        mDataBinding.tvToolsSrxg.setDebouncedClickListener {
            BirthdayPersonActivity.LAUNCHER.startActivity(requireActivity(), null, false, 1)
        }
        mDataBinding.tvToolsYtcx.setDebouncedClickListener {
            SaccadeActivity.Companion.startActivityWithDefaults(SaccadeActivity.Companion, requireActivity(), null, 0, 1, false, 0, null)
        }
        mDataBinding.tvToolsSxpd.setDebouncedClickListener {
            ZodiacMatchActivity.Companion.startActivity(requireActivity(), null, null, 0, false)
        }
        mDataBinding.tvToolsRqjs.setDebouncedClickListener {
            DateCountActivity.startActivity(requireActivity(), isMember = ProjectConfig.config.isNotMember)
        }

    }

    override fun lazyLoadData() {
        // Members skip the ad load here, but an open AdSwitchEvent calls loadAdIfNeeded without
        // this check.
        if (ProjectConfig.config.isNotMember){
            loadAdIfNeeded()
        }
    }

    /**
     * Loads only when the container is empty or GONE, so a visible or INVISIBLE container that
     * already holds an ad is left alone; the host activity is cast to MainActivity, so any other
     * host would throw.
     */
    private fun loadAdIfNeeded() {
        with(mDataBinding) {
            // 检查容器是否为空或不可见
            if (flAd.childCount <= 0 || flAd.visibility == View.GONE) {
                // 加载模板广告
                AdLoaderHelper.showFeedAd(requireActivity() as MainActivity, flAd)
                // 确保容器可见
                flAd.visibility = View.VISIBLE
            }
        }
    }

    override fun initDataObserver() {

    }

    /**
     * Returns true; onAdSwitchEvent below depends on this fragment being registered with EventBus.
     */
    override fun regEvent() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent){
        LogUtil.d("zfj-------event")
        if (event.isOpen){
            loadAdIfNeeded()
        }else{
            LogUtil.d("zfj-------remove-feed")
            // Visibility is left unchanged, so after removal childCount is 0 and the next open
            // event loads the ad again.
            mDataBinding.flAd.removeAllViews()
        }
    }
}
