/*
 * Loads a psychological test by id, shares it through an activity-scoped view model and shows one
 * page per topic in a pager that the user cannot swipe. initView reads the id and a JSON list of
 * option ints from the arguments. initDataObserver then starts the index and refresh collectors
 * and the detail load. The detail load restores selections, publishes the data and builds the
 * pager. Page jumps come only from those flows, and a RefreshEvent makes the visible page submit.
 */
package com.jallenia.calendar.ui.psychological

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentPsychoTestingOptionBinding
import com.jallenia.calendar.ui.web.StubViewModel
import com.jallenia.calendar.view.ViewPagerFragmentAdapter
import com.didichuxing.doraemonkit.util.GsonUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import com.google.gson.reflect.TypeToken as JsonTypeToken
import unnamed.PsychoTestingDetailEntity
import unnamed.RefreshEvent
import unnamed.ReportSerializer
import org.greenrobot.eventbus.Subscribe as SubscribeEvent
import unnamed.buildSpan
import unnamed.setDebouncedClickListener

class PsychologicalTestingOptionFragment : AdBaseLazyFragment<PsychologicalViewModel,
        FragmentPsychoTestingOptionBinding>() {

    private var topicId = 0
    private val shareViewModel: PsychologicalShareViewModel by activityViewModels()
    private val stubViewModel: StubViewModel by activityViewModels()
    /**
     * Reads the shared flow's current value on each access, so it always reflects the data last
     * published.
     */
    private val quizState: PsychoTestingDetailEntity get() = shareViewModel.dataFlow.value
    /**
     * One page per topic, by topic position; its size is the total shown in tvIndex.
     */
    private val pageFragments = arrayListOf<PsychologicalTestingOptionListFragment>()
    private var optionList = listOf<Int>()

    private fun setupPager() {
        val viewPager = mDataBinding.viewPager
        // With swiping off, the page changes only through setCurrentItem calls.
        viewPager.isUserInputEnabled = false
        quizState.topicList.forEachIndexed { index, _ ->
            pageFragments.add(PsychologicalTestingOptionListFragment.newInstance(index))
        }
        viewPager.adapter = ViewPagerFragmentAdapter(this, pageFragments)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndexText(position)
            }
        })
        // The starting page comes from the restored option list and is jumped to without
        // animation.
        val startIndex = ReportSerializer.INSTANCE.lastAnsweredIndex(quizState, optionList)
        viewPager.setCurrentItem(startIndex, false)
    }

    private fun updateIndexText(index: Int) {
        mDataBinding.tvIndex.apply {
            text = buildSpan {
                // Shows the 1-based position in red before the total, so position 2 of 10 pages
                // reads "3/10".
                appendSpan((index + 1).toString()) {
                    textColor = "#FFD43D3C".toColor()
                }
                appendText("/" + pageFragments.size)
            }
            visibility = View.VISIBLE
        }
    }

    private fun observeCurrentIndex() {
        lifecycleScope.launch {
            // Selections are restored into each result before it is published, so the subtitle and
            // the pages read data that already holds them.
            mViewModel.getTestDetail(topicId).collect { result ->
                ReportSerializer.INSTANCE.restoreSelections(result, optionList)
                shareViewModel.publishData(result)
                mDataBinding.subtitleText.text = quizState.title
                setupPager()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_psycho_testing_option

    override fun lazyLoadData() {}

    override fun initDataObserver() {
        lifecycleScope.launch {
            shareViewModel.indexFlow.collect {
                // Skips jumps to the page already shown; indices outside the topic list are
                // ignored.
                if (it == mDataBinding.viewPager.currentItem) return@collect
                if (it in quizState.topicList.indices) {
                    val currentItem = mDataBinding.viewPager.currentItem
                    // Records the page being left on the target topic, so a refresh can return to
                    // it.
                    quizState.topicList[it].lastIndex = currentItem
                    mDataBinding.viewPager.setCurrentItem(it)
                }
            }
        }

        lifecycleScope.launch {
            shareViewModel.refreshFlow.collect {
                val currentItem = mDataBinding.viewPager.currentItem
                // Jumps back to the page recorded for the current topic: moving from 2 to 5 stores
                // 2 on topic 5, so a refresh while on page 5 returns to page 2.
                val item = quizState.topicList[currentItem]
                mDataBinding.viewPager.setCurrentItem(item.lastIndex)
            }
        }

        observeCurrentIndex()
    }

    override fun initView() {
        // A missing id falls back to 0.
        topicId = arguments?.getInt("id") ?: 0
        // A missing or unparsable "list" yields an empty list.
        optionList = arguments?.getString("list")?.let {
            try {
                GsonUtils.fromJson<List<Int>>(it, object : JsonTypeToken<List<Int>>() {}.type)
            } catch (e: Exception) {
                null
            }
        }.orEmpty()

        mDataBinding.ivBack.setDebouncedClickListener {
            stubViewModel.sendEmptyEvent()
        }
    }

    /**
     * Registers the fragment on the event bus so onEventMainThread receives RefreshEvent.
     */
    override fun regEvent() = true

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshEvent) {
        if (event.shouldRefresh()) {
            // Nothing happens if no page exists at the current index.
            pageFragments.getOrNull(mDataBinding.viewPager.currentItem)?.submitResult(false)
        }
    }
}
