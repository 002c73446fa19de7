/*
 * Shows the solar terms as a three-column grid inside a lazily loaded ad fragment. Data goes from
 * lazyLoadData to the view model's doGetSolarTermData, and from its LiveData into
 * onSolarTermListChanged, which hands the list to whichever adapter initView attached. The
 * isNewLayout flag picks between NewSolarTermAdapter and SolarTermAdapter, and every place that
 * checks it must agree, because only one adapter is attached. VIP change events also reload the
 * data, and pendingRefresh can defer that reload to the next onResume.
 */
package com.jallenia.calendar.ui.calendar.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jallenia.base.VipChangeEvent
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentFestivalSolarTermBinding
import com.jallenia.calendar.ui.calendar.adapter.NewSolarTermAdapter
import com.jallenia.calendar.ui.calendar.adapter.SolarTermAdapter
import com.jallenia.calendar.ui.calendar.adapter.SolarTermModel
import com.jallenia.calendar.ui.calendar.viewmodel.FestivalAndSolarTermViewModel
import com.jallenia.calendar.view.decoration.GridDividerItemDecoration
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DisplayMetricsHelper
import unnamed.FeatureFlags
import unnamed.FragmentVisibilityTracker
import unnamed.CommonDialogs
import com.jallenia.base.extension.getResColor

/**
 * 节气
 */
class SolarTermFragment : AdBaseLazyFragment<FestivalAndSolarTermViewModel, FragmentFestivalSolarTermBinding>() {
    /**
     * Only used in branches where isNewLayout is false, so with the new layout this lazy adapter
     * is never built.
     */
    private val solarTermAdapter by lazy { SolarTermAdapter() }

    /**
     * Assigned only in the new-layout branch of initView. It stays null otherwise, so the safe
     * call in onSolarTermListChanged does nothing.
     */
    private var adapter: NewSolarTermAdapter? = null

    /**
     * Set by a non-VIP event that arrives before the tracker reports a resume. It is read and
     * cleared only in onResume's new-layout branch.
     */
    private var pendingRefresh = false

    companion object {
        /**
         * The arguments Bundle is empty. Nothing in this class reads it.
         */
        fun createInstance(): SolarTermFragment {
            val fragment = SolarTermFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_festival_solar_term
    }

    override fun initDataObserver() {
        // The observer is bound to the fragment's lifecycle, so lists arriving while it is stopped
        // are delivered once it is active again.
        mViewModel.solarTermModelLiveData.observe(
            this,
            ::onSolarTermListChanged
        )
    }

    override fun initView() {
        val binding = mDataBinding

        // Safe calls skip layouts that lack these views, so the dark tweaks apply only where the
        // ids exist.
        if (FeatureFlags.isDarkTheme()) {
            binding.root.findViewById<View>(R.id.view_background)
                ?.setBackgroundColor("#F9F0E3".toColor())
            binding.root.findViewById<ImageView>(R.id.iv_icon)
                ?.setImageResource(R.drawable.ic_solar_term_dark)
        }

        val rv = binding.recyclerView
        rv.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        // The first matching flag wins, so at most one decoration is added. For example, with both
        // warm and dark flags on, only the 12dp spacing applies.
        when {
            FeatureFlags.isWarmTheme() -> {
                rv.addItemDecoration(
                    GridDividerItemDecoration(
                        DisplayMetricsHelper.dp2px(12),
                        DisplayMetricsHelper.dp2px(12),
                        getResColor(R.color.divider_color_accent)
                    )
                )
            }
            FeatureFlags.isDarkTheme() -> {
                rv.addItemDecoration(
                    GridDividerItemDecoration(
                        DisplayMetricsHelper.dp2px(1),
                        DisplayMetricsHelper.dp2px(1),
                        "#33000000".toColor()
                    )
                )
            }
            // Reached only when neither warm nor dark matched. A warm or dark theme still gets its
            // divider under the new layout.
            FeatureFlags.isNewLayout() -> {
                // 新布局不加旧 GridDividerItemDecoration
            }
            else -> {
                when {
                    FeatureFlags.isCompactTheme() -> {
                        rv.addItemDecoration(
                            GridDividerItemDecoration(
                                DisplayMetricsHelper.dp2px(1),
                                DisplayMetricsHelper.dp2px(1),
                                "#C7C7C7".toColor()
                            )
                        )
                    }
                    FeatureFlags.isLargeTheme() -> {
                        rv.addItemDecoration(
                            GridDividerItemDecoration(
                                DisplayMetricsHelper.dp2px(5),
                                DisplayMetricsHelper.dp2px(5),
                                getResColor(R.color.divider_color_accent)
                            )
                        )
                    }
                    else -> {
                        rv.addItemDecoration(
                            GridDividerItemDecoration(
                                DisplayMetricsHelper.dp2px(1),
                                DisplayMetricsHelper.dp2px(1),
                                getResColor(R.color.divider_color)
                            )
                        )
                    }
                }
            }
        }

        // This must match the check in onSolarTermListChanged, or lists would go to an adapter
        // that is not attached.
        if (FeatureFlags.isNewLayout()) {
            adapter = NewSolarTermAdapter(requireActivity()).apply {
                // The new adapter is bound through attachRecyclerView instead of rv.adapter.
                attachRecyclerView(rv)
                // 点击节气卡片跳转节气详情
                setItemClickListener { _, position ->
                    val model = this@SolarTermFragment.adapter?.getData()?.getOrNull(position) as SolarTermModel
                    CommonDialogs.showSolarTermDialog(requireActivity(), model.solarTerm)
                }
            }
        } else {
            rv.adapter = solarTermAdapter
        }
    }

    override fun lazyLoadData() {
        // The first load happens here, not in initView. Results return through the observer.
        mViewModel.doGetSolarTermData()
    }

    private fun onSolarTermListChanged(list: List<SolarTermModel>) {
        if (FeatureFlags.isNewLayout()) {
            adapter?.setData(list)
        } else {
            solarTermAdapter.setList(list)
        }
    }

    /**
     * With the new layout, each resume records itself in the tracker and restyles the status bar
     * with light font. It then runs any deferred reload once.
     */
    override fun onResume() {
        super.onResume()
        if (FeatureFlags.isNewLayout()) {
            FragmentVisibilityTracker.markResumed(SolarTermFragment::class.java.simpleName)
            ImmersionBar.with(this).statusBarDarkFont(false).init()

            if (pendingRefresh) {
                pendingRefresh = false
                mViewModel.doGetSolarTermData()
            }
        }
    }

    /**
     * Runs on the main thread. Gaining VIP reloads at once. Losing it reloads only if the tracker
     * already saw a resume, and otherwise defers the reload through pendingRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(vipChangeEvent: VipChangeEvent) {
        if (vipChangeEvent.isVip) {
            mViewModel.doGetSolarTermData()
        } else {
            if (FragmentVisibilityTracker.wasResumed(SolarTermFragment::class.java.simpleName)) {
                mViewModel.doGetSolarTermData()
            } else {
                pendingRefresh = true
            }
        }
    }

    override fun regEvent(): Boolean {
        // Event registration is forced on only for the new layout. Otherwise the base class
        // decides whether onVipChangeEvent receives anything.
        return if (FeatureFlags.isNewLayout()) true else super.regEvent()
    }
}
