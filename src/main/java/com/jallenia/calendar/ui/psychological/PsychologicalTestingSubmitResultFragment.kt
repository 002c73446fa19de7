/*
 * Shows a test report parsed from the JSON string argument "data": its score, intro, result text
 * and time. A retest button opens the option fragment in a new StubActivity with the report's
 * testId. Both the back button and retest call sendEmptyEvent on a StubViewModel scoped to the
 * host activity. That event is the only signal this fragment gives back.
 */
package com.jallenia.calendar.ui.psychological

import androidx.fragment.app.activityViewModels
import com.didichuxing.doraemonkit.util.GsonUtils
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentPsychoTestingSubmitResultBinding
import com.jallenia.calendar.ui.web.StubActivity
import com.jallenia.calendar.ui.web.StubViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ReportData
import unnamed.setDebouncedClickListener

/**
 * 心理测试报告：参数 "data" 为报告（ReportData）的 JSON；从“我的测试”打开时（is_from_my_result）同样可重新测试
 */
class PsychologicalTestingSubmitResultFragment :
    AdBaseLazyFragment<BaseViewModel<*>, FragmentPsychoTestingSubmitResultBinding>() {

    /**
     * activityViewModels shares this instance with the host activity and its other fragments, so
     * the event sent here reaches that activity's view model.
     */
    private val stubViewModel by activityViewModels<StubViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_psycho_testing_submit_result

    override fun initView() {
        mDataBinding.ivBack.setDebouncedClickListener { stubViewModel.sendEmptyEvent() }
        // An empty or unreadable payload leaves the report texts empty.
        val report = try {
            // A missing argument becomes an empty string. fromJson then gives null, and the elvis
            // after the catch returns, so the retest button is left without a listener.
            GsonUtils.fromJson(arguments?.getString("data") ?: "", ReportData::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        mDataBinding.tvScore.text = "得分：${report.score}"
        mDataBinding.tvResultIntro.text = report.resultIntro ?: ""
        mDataBinding.tvResultData.text = report.resultData ?: ""
        // report.time is read as milliseconds since the epoch and formatted in the device's
        // default time zone.
        mDataBinding.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(report.time))
        mDataBinding.tvRetest.setDebouncedClickListener {
            StubActivity.start(requireContext(), PsychologicalTestingOptionFragment::class.java.name) {
                // The new screen receives the test id under the key "id" through the
                // bundle-building lambda.
                it.putInt("id", report.testId)
            }
            stubViewModel.sendEmptyEvent()
        }
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }
}
