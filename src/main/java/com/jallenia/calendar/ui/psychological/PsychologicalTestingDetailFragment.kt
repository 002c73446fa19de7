/*
 * Shows one psychological test's details, loaded by the id passed in the fragment arguments, and
 * offers either starting the test or viewing the user's report. loadTestDetail collects the view
 * model's detail flow and rebinds cover, text, tag and the two buttons on each emission. A
 * RefreshEvent delivered through EventBus on the main thread calls loadTestDetail again. The back
 * button signals a StubViewModel scoped to the activity, not to this fragment.
 */
package com.jallenia.calendar.ui.psychological

import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentPsychoTestingDetailBinding
import com.jallenia.calendar.ui.web.StubActivity
import com.jallenia.calendar.ui.web.StubViewModel
import com.didichuxing.doraemonkit.util.GsonUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.RefreshEvent
import unnamed.ReportSerializer
import unnamed.PsychoTestingDetailEntity
import unnamed.setDebouncedClickListener

class PsychologicalTestingDetailFragment :
    AdBaseLazyFragment<PsychologicalViewModel, FragmentPsychoTestingDetailBinding>() {

    private var testId: Int = 0
    /**
     * Uses the activity's store, factory and extras, so the hosting activity and any fragment
     * scoped the same way share this instance.
     */
    private val stubViewModelLazy = createViewModelLazy(
        StubViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    private val stubViewModel by stubViewModelLazy

    override fun getLayoutId(): Int {
        return R.layout.fragment_psycho_testing_detail
    }

    override fun initDataObserver() {
        loadTestDetail()
    }

    override fun initView() {
        // Falls back to 0 when there are no arguments; loadTestDetail requests whatever testId
        // holds when it runs.
        testId = arguments?.getInt("id") ?: 0
        mDataBinding.ivBack.setDebouncedClickListener {
            // Only sends the empty event; any closing or navigation happens wherever that event is
            // observed.
            stubViewModel.sendEmptyEvent()
        }
    }

    private fun loadTestDetail() {
        lifecycleScope.launch {
            // collectLatest cancels the block for an older emission if a newer one arrives, so the
            // views reflect the latest detail.
            mViewModel.getTestDetail(testId).collectLatest { info ->
                Glide.with(requireContext())
                    .load(info.coverUrl)
                    .into(mDataBinding.ivCover)
                mDataBinding.tvTitle.text = info.title
                mDataBinding.tvKeywords.text =
                    "关键词：" + info.tags.joinToString(" | ")
                mDataBinding.tvDesc.text = info.excerpt
                if (info.isVip) {
                    mDataBinding.tvTag.text = "会员专属"
                    mDataBinding.ivTag.setImageResource(R.mipmap.tagVip)
                } else {
                    mDataBinding.tvTag.text = "免费测试"
                    mDataBinding.ivTag.setImageResource(R.mipmap.tagFree)
                }
                mDataBinding.tvRight.visibility = View.VISIBLE
                // The left button always opens the test, but the branch below shows it only for
                // submitted tests, as a retake.
                mDataBinding.tvLeft.setDebouncedClickListener {
                    openOptionFragment(info)
                }
                if (info.isSubmitted) {
                    mDataBinding.tvLeft.visibility = View.VISIBLE
                    mDataBinding.tvRight.text = "查看报告"
                    mDataBinding.tvRight.setDebouncedClickListener {
                        // The detail's entityId is used as the report id when searching the user's
                        // results.
                        navigateToResult(info.entityId)
                    }
                } else {
                    mDataBinding.tvLeft.visibility = View.GONE
                    mDataBinding.tvRight.text = "开始测试"
                    mDataBinding.tvRight.setDebouncedClickListener {
                        openOptionFragment(info)
                    }
                }
            }
        }
    }

    /**
     * 打开开始测试页面
     * */
    private fun openOptionFragment(info: PsychoTestingDetailEntity) {
        StubActivity.start(requireContext(), PsychologicalTestingOptionFragment::class.java.name) {
            it.putInt("id", info.entityId)
        }
    }

    /**
     * Intentionally empty: detail loading starts from initDataObserver instead.
     */
    override fun lazyLoadData() {}

    /**
     * 查看报告
     */
    private fun navigateToResult(resultId: Int) {
        lifecycleScope.launch {
            // Requests results with argument 1 and scans each emitted list for the matching
            // report; if none matches, nothing opens.
            mViewModel.getMyResults(1)
                .collectLatest { reports ->
                    val report = reports.firstOrNull { it.id == resultId }
                    report?.let {
                        StubActivity.start(requireContext(), PsychologicalTestingSubmitResultFragment::class.java.name) {
                            // The report is converted to the record form before being serialized
                            // for the result screen.
                            val reportData = ReportSerializer.INSTANCE.toRecordFromHistory(report)
                            val dataStr = try {
                                // A null result or any serialization exception yields an empty
                                // string, so the "data" extra is always set.
                                GsonUtils.toJson(reportData) ?: ""
                            } catch (e: Exception) {
                                ""
                            }
                            it.putString("data", dataStr)
                        }
                    }
                }
        }
    }


    //是否注册eventBus
    override fun regEvent() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshEvent) {
        // Reloads with the current testId, starting a new collection in lifecycleScope.
        loadTestDetail()
    }

}
