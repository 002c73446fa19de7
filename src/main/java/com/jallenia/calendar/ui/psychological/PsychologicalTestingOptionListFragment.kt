/*
 * Shows one question of a psychological test as a list of options, with one fragment per question
 * index. Every page reads the same test state from the activity-scoped share view model's dataFlow
 * and picks its topic by the index passed in arguments. Tapping an option makes it the only
 * selected one, reports that option's next index to the share model, quietly saves progress and
 * updates the submit button. A real submit first checks membership for paid tests, which may route
 * through an unlock dialog offering login, VIP purchase or a rewarded video, and then opens the
 * result screen with the serialized record.
 */
package com.jallenia.calendar.ui.psychological

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.view.divider.divider
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentPsychoTestingOptionListBinding
import com.jallenia.calendar.entity.PsychoTestingTopicEntity
import com.jallenia.calendar.ui.login.activity.WxLoginActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import com.jallenia.calendar.ui.web.StubActivity
import com.jallenia.calendar.ui.web.StubViewModel
import com.didichuxing.doraemonkit.util.GsonUtils
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.RefreshEvent
import unnamed.ReportSerializer
import unnamed.setDebouncedClickListener

class PsychologicalTestingOptionListFragment : AdBaseLazyFragment<PsychologicalViewModel, FragmentPsychoTestingOptionListBinding>() {

    companion object {
        /**
         * Puts the question index into the arguments; initView reads it back and falls back to 0.
         */
        fun newInstance(index: Int): PsychologicalTestingOptionListFragment {
            val fragment = PsychologicalTestingOptionListFragment()
            val bundle = Bundle()
            bundle.putSerializable("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Position of this page's topic in topicList, assigned in initView, so currentTopic is only
     * meaningful after that call.
     */
    private var currentIndex = 0

    private val shareViewModel by activityViewModels<PsychologicalShareViewModel>()

    private val stubViewModel by activityViewModels<StubViewModel>()

    class OptionAdapter(layoutId: Int) :
        BaseQuickAdapter<PsychoTestingTopicEntity.Option, BaseViewHolder>(layoutId) {
        // The item's isSelect flag drives the TextView's selected state, so the highlight always
        // matches the data.
        override fun convert(holder: BaseViewHolder, item: PsychoTestingTopicEntity.Option) {
            val contentView = holder.getView<TextView>(R.id.tvContent)
            contentView.text = item.content
            contentView.isSelected = item.isSelect
        }
    }

    private val mAdapter by lazy {
        OptionAdapter(R.layout.item_option)
            .apply {
                setOnItemClickListener { _, _, position ->
                    val item = data[position]
                    // The previous selection is cleared first so at most one option stays
                    // selected; when nothing was selected yet the null branch is skipped. Tapping
                    // the already-selected option clears it and then selects it again.
                    data.firstOrNull { it.isSelect }.run {
                        this?.apply {
                            isSelect = false
                            notifyItemChanged(data.indexOf(this))
                        }
                    }
                    item.isSelect = true
                    notifyItemChanged(position)
                    // The share model learns which question the chosen option leads to, then
                    // progress is saved with isShow false, which posts the event but opens no
                    // screen.
                    updateIndex(item.nextIndex)
                    submitResult(false)
                    refreshSubmitButton()
                }
            }
    }

    private val currentTopic: PsychoTestingTopicEntity
        get() {
            // Reads the live shared state on every access, so currentIndex must stay within
            // topicList's bounds.
            return shareViewModel.dataFlow.value.topicList[currentIndex]
        }

    fun submitResult(isShow: Boolean) {
        lifecycleScope.launch {
            // Only a true emission does anything: it broadcasts the submit event and, when isShow
            // is set, launches the result screen.
            mViewModel.submitResult(shareViewModel.dataFlow.value, isShow).collectLatest { isSuccess ->
                if (isSuccess) {
                    EventBus.getDefault().post(PsychologicalSubmitEvent(isShow))
                    if (isShow) {
                        StubActivity.Launcher.start(
                            requireContext(),
                            PsychologicalTestingSubmitResultFragment::class.java.name
                        ) { bundle ->
                            var json = ""
                            // The record is built from the current shared state when the launch
                            // bundle is filled, so it reflects the latest answers.
                            val oldRecord = ReportSerializer.INSTANCE.toRecord(shareViewModel.dataFlow.value)
                            try {
                                json = GsonUtils.toJson(oldRecord)
                            } catch (e: Exception) {
                                // A failed serialization leaves an empty payload
                            }
                            // The result fragment receives the JSON under "data"; if Gson throws,
                            // it receives an empty string instead.
                            bundle.putString("data", json)
                        }

                        stubViewModel.sendEmptyEvent()
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_psycho_testing_option_list

    override fun lazyLoadData() {
    }

    override fun initView() {
        // With no arguments the page falls back to the first question.
        currentIndex = arguments?.getInt("index", 0) ?: 0
        mDataBinding.tvTitle.text = currentTopic.title
        setupRecycler()
        mDataBinding.btnLast.setDebouncedClickListener { _ ->
            mAdapter.data.firstOrNull { it.isSelect }.run {
                this?.apply {
                    isSelect = false
                    mAdapter.notifyItemChanged(mAdapter.data.indexOf(this))
                }
            }
            shareViewModel.triggerRefresh()
        }

        mDataBinding.btnSubmit.setDebouncedClickListener { _ ->
            submitCurrentAnswer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden when the topic has no previous index (-1) or this is the first question, so index
        // 0 never shows it.
        mDataBinding.btnLast.isVisible = currentTopic.lastIndex > -1 && currentIndex > 0
        refreshSubmitButton()
    }

    private fun setupRecycler() {
        mDataBinding.recyclerView.run {
            setupDefaults()
            layoutManager = LinearLayoutManager(requireContext())
            divider {
                setDivider(16, true)
            }
            adapter = mAdapter
        }
        mAdapter.setList(currentTopic.options)
    }

    private fun refreshSubmitButton() {
        // Visible on the last question regardless of selection, or when the selected option
        // carries a non-empty answer; with five topics, index 4 always shows it.
        val isShowSubmit = currentIndex == shareViewModel.dataFlow.value.topicList.size -1
                ||  !mAdapter.data.firstOrNull { it.isSelect }?.answer.isNullOrEmpty()
        mDataBinding.btnSubmit.isVisible = isShowSubmit
    }

    /**
     * Needs a selected option; otherwise a toast names the question as currentIndex + 1, so index
     * 2 is reported as question 3.
     */
    private fun submitCurrentAnswer() {
        val isSelect = mAdapter.data.any {
            it.isSelect
        }
        if (isSelect) {
            // Paid tests make non-members go through the unlock dialog, while free tests and
            // members submit right away.
            if(shareViewModel.dataFlow.value.isVip){
                if(ProjectConfig.config.isNotMember()){
                    showUnlockDialog()
                }else{
                    submitResult(true)
                }
            }else submitResult(true)

        } else {
            ToastUtils.showShort("您的第${currentIndex + 1}题未做完")
        }
    }

    private fun showUnlockDialog() {
        val dialog = PsychologicalTestingUnlockDialog().apply {
            // A true result routes to login (flagged as coming from this test) or to the VIP page;
            // false plays a rewarded video and submits only once the reward is granted.
            setOnResult { isVip ->
                if(isVip){
                    if (!UserInfoManager.isLogin()) {
                        val intent = Intent(this@PsychologicalTestingOptionListFragment.requireActivity(),WxLoginActivity::class.java)
                        intent.putExtra("is_from_psycho_testing",true)
                        this@PsychologicalTestingOptionListFragment.startActivity(intent)
                    } else {
                        val intent = Intent(this@PsychologicalTestingOptionListFragment.requireActivity(),VipActivity::class.java)
                        this@PsychologicalTestingOptionListFragment.startActivity(intent)
                    }
                }else{
                    this@PsychologicalTestingOptionListFragment.startRewardVideoAD(onReward = {
                        submitResult(true)
                    })
                }
            }
        }

        dialog.showWithArgs(childFragmentManager)

    }

    private fun updateIndex(index: Int) {
        shareViewModel.selectIndex(index)
    }

    override fun initDataObserver() {
    }

    override fun regEvent() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: RefreshEvent) {
        val isLoginSuccess = event.isSuccess
        val isMember = UserInfoManager.isMember()
        if (isLoginSuccess && !isMember) {
            val intent = Intent(requireActivity(),VipActivity::class.java)
            startActivity(intent)
        }

    }

}
