/*
 * Home screen of the psychological tests: a pager of test lists with a tab indicator, plus a
 * button that opens the user's results. Once group data arrives from PsychologicalViewModel, pages
 * and tab titles are built from the same group list. Each gets an extra leading entry: a page with
 * id -9999 and the title "全部", so page and tab indexes stay in step. Nothing is loaded lazily
 * here.
 */
package com.jallenia.calendar.ui.psychological

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.data.bean.PsychoTestingGroupBean
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentPsychoTestingHomeBinding
import com.jallenia.calendar.extension.MagicIndicatorExtKt
import com.jallenia.calendar.ui.web.StubActivity
import com.jallenia.calendar.view.ViewPagerFragmentAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.TabStyle
import unnamed.setDebouncedClickListener

/**
 * 心理测试首页-列表
 */
class PsychologicalTestingHomeFragment :
    AdBaseLazyFragment<PsychologicalViewModel, FragmentPsychoTestingHomeBinding>(){
    override fun getLayoutId(): Int = R.layout.fragment_psycho_testing_home
    override fun initDataObserver() {
        collectGroups()
    }

    override fun lazyLoadData() {
    }

    override fun initView() {
        mDataBinding.btnMineResult.setDebouncedClickListener {
            // Opens the results screen by passing the fragment's class name to StubActivity.
            StubActivity.start(requireContext(),  PsychologicalTestingMyResultFragment::class.java.name)
        }
    }

    private fun collectGroups() {
        lifecycleScope.launch {
            // collectLatest cancels unfinished handling of an earlier response when a new one
            // arrives; null responses are skipped.
            mViewModel.getGroups().collectLatest { response ->
                response?.let {
                    setupPager(it)
                    setupIndicator(it)
                }
            }
        }
    }

    private fun setupPager(
        it: PsychoTestingGroupBean
    ) {
        val pager = mDataBinding.viewPager
        val fragments = mutableListOf<Fragment>()
        // Every page, including the leading one, receives the full list of group ids; a null group
        // list yields an empty list.
        val types = it.list?.map { it.id } ?: emptyList()

        it.list?.forEach { item->
            fragments.add(PsychologicalTestingListFragment.newInstance(item.id,types))
        }

        // Inserted at index 0 to match the "全部" title that setupIndicator inserts at position 0.
        fragments.add(0,PsychologicalTestingListFragment.newInstance(-9999, types))

        // A new adapter is set on every response, so all pages are rebuilt each time.
        pager.adapter = ViewPagerFragmentAdapter(this, fragments)
    }

    private fun setupIndicator(bean: PsychoTestingGroupBean) {
        val magic = mDataBinding.indicator
        // A null name becomes an empty title, and a null list leaves only the "全部" tab.
        val titles = bean.list?.map { it.name ?: "" }?.toMutableList() ?: emptyList<String>().toMutableList()
        titles.add(0, "全部")

        val viewPager = mDataBinding.viewPager
        MagicIndicatorExtKt.setupMagicIndicator(magic, viewPager, TabStyle(titles, 0, null, null, 0f, 0f, 0, 0, false, 0, 1022, null))
    }
}
