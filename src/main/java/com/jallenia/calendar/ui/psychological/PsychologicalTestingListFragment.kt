/*
 * Shows one category's psychological tests as a pull-to-refresh list, built from a category id and
 * a list of test ids passed in as fragment arguments. The ids travel as a JSON string and are
 * parsed back in initView, before the first lazy load asks the view model for the matching items.
 * Every load replaces the adapter's whole list and stops the refresh spinner. Pull-to-refresh and
 * the refresh, logout and test-submit events all trigger a load again. Turning ads off removes ad
 * rows in place without a reload.
 */
package com.jallenia.calendar.ui.psychological

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.view.divider.divider
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentPsychoTestingListBinding
import com.jallenia.calendar.ui.web.StubActivity
import com.didichuxing.doraemonkit.util.GsonUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchEvent
import unnamed.LogoutEvent
import unnamed.RefreshEvent
import unnamed.PsychoTestingItem

class PsychologicalTestingListFragment :
    AdBaseLazyFragment<PsychologicalViewModel, FragmentPsychoTestingListBinding>() {

    private var typeId: Int = 0
    /**
     * Empty when the argument is missing or cannot be parsed, and still passed to the view model
     * as it is.
     */
    private var testList: List<Int> = emptyList()

    private val mAdapter: PsychologicalAdapter by lazy {
        PsychologicalAdapter(this)
            .apply {
                setOnItemClickListener { _, _, position ->
                    val data: PsychoTestingItem = this.getItem(position)
                    // Only test rows (itemType 0) open the detail screen, which receives the test
                    // id under "id"; ad rows ignore clicks.
                    when (data.itemType) {
                        0 -> {
                            StubActivity.start(
                                requireContext(),
                                PsychologicalTestingDetailFragment::class.java.name,
                            ) {
                                it.putInt("id", data.id)
                            }
                        }
                    }
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_psycho_testing_list
    }

    companion object {
        fun newInstance(id: Int, idList: List<Int>): PsychologicalTestingListFragment {

            return PsychologicalTestingListFragment()
                .apply {
                    this.arguments = Bundle().apply {
                        putInt("id", id)

                        // If serialisation fails, an empty string is stored, which initView later
                        // turns into an empty id list.
                        val json = try {
                            GsonUtils.toJson(idList) ?: ""
                        } catch (_: Exception) {
                            ""
                        }
                        putString("data", json)
                    }
                }
        }
    }

    override fun initView() {
        typeId = arguments?.getInt("id", 0) ?: 0

        val json = arguments?.getString("data")
        // Missing, empty or malformed JSON all end in an empty list instead of an exception.
        testList = try {
            if (json != null) {
                GsonUtils.fromJson<List<Int>>(json, IdListTypeToken().type) ?: emptyList()
            } else {
                emptyList()
            }
        } catch (_: Exception) {
            emptyList()
        }

        setupRecyclerView()

        mDataBinding.refreshLayout.apply {
            this.setEnableRefresh(true)
            this.setEnableLoadMore(false)
            this.setOnRefreshListener { loadTestList() }
        }
    }

    override fun lazyLoadData() {
        loadTestList()
    }

    override fun initDataObserver() {

    }

    private fun setupRecyclerView() {
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            divider {
                setDivider(24, true)
            }
            adapter = mAdapter
        }

    }

    private fun loadTestList() {
        lifecycleScope.launch {
            // collectLatest replaces the whole adapter list with each emitted value and ends the
            // refresh animation each time, including after a pull-to-refresh.
            mViewModel.getTestListsByIds(typeId, testList).collectLatest {
                mAdapter.setList(it)
                mDataBinding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        if (!event.isOpen) {
            if (mAdapter.data.isNotEmpty()) {
                // Walking from the end keeps the indices still to visit valid after each removal;
                // for [test, ad, test, ad] it removes index 3, then index 1.
                for (i in mAdapter.data.size - 1 downTo 0) {
                    val item = mAdapter.data[i]
                    item.let {
                        if (it.itemType == 1) {
                            mAdapter.remove(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshEvent) {
        //刷新数据
        loadTestList()
    }

    /**
     * 退出登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        loadTestList()
    }

    /**
     * 心理测试事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTestingEvent(event: PsychologicalSubmitEvent) {
        loadTestList()
    }
}
