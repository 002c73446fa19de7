/*
 * Shows the match result between two people. Names and portraits come straight from the intent,
 * and each sign's name and icon come from ConstellationHelper by index. The scores and the item
 * list arrive through the view model's constellationLiveData. initVar stores both indices, which
 * initView and loadData read, so it must run before them. loadData asks the view model for the
 * match, and the single observer fills four progress bars, their labels and the adapter from each
 * result.
 */
package com.jallenia.calendar.ui.calendar.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityConstellationMatchingBinding
import com.jallenia.calendar.ui.calendar.adapter.ConstellationMatchingAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.ConstellationMatchingViewModel
import unnamed.ConstellationHelper

/**
 * 星座配对结果：两人的名字、头像与星座，四项配对分数，以及配对条目列表
 */
class ConstellationMatchingActivity : AdBaseActivity<ConstellationMatchingViewModel, ActivityConstellationMatchingBinding>() {

    /**
     * Lazy, so the same adapter is attached in initView and filled by the observer.
     */
    private val adapter by lazy { ConstellationMatchingAdapter() }

    /**
     * Both sign indices default to 0 when the extra is absent, so a missing index shows the sign
     * at index 0.
     */
    private var boyConstellationIndex = 0
    private var girlConstellationIndex = 0

    override fun getLayoutId(): Int = R.layout.activity_constellation_matching

    override fun initVar() {
        super.initVar()
        boyConstellationIndex = intent.getIntExtra("BoyConstellationIndex", 0)
        girlConstellationIndex = intent.getIntExtra("GirlConstellationIndex", 0)
    }

    override fun initView() {
        // A missing name shows as empty text.
        mDataBinding.matchingTextOne.text = intent.getStringExtra("BoyName").orEmpty()
        mDataBinding.matchingTextTwo.text = intent.getStringExtra("GirlName").orEmpty()
        // The sign text and the sign icon are looked up with the same index, so each name matches
        // its icon.
        mDataBinding.matchingTextThree.text = ConstellationHelper.INSTANCE.getSign(boyConstellationIndex).desc
        mDataBinding.matchingTextFour.text = ConstellationHelper.INSTANCE.getSign(girlConstellationIndex).desc
        // A portrait loads only when its extra is present; otherwise that image view is left as it
        // was.
        intent.getStringExtra("BoyHead")?.let { Glide.with(this).load(it).into(mDataBinding.matchingImageOne) }
        intent.getStringExtra("GirlHEAD")?.let { Glide.with(this).load(it).into(mDataBinding.matchingImageTwo) }
        ConstellationHelper.INSTANCE.setSignIcon(mDataBinding.matchingImageThree, boyConstellationIndex)
        ConstellationHelper.INSTANCE.setSignIcon(mDataBinding.matchingImageFour, girlConstellationIndex)
        mDataBinding.matchingRecyclerView.layoutManager = LinearLayoutManager(self)
        mDataBinding.matchingRecyclerView.adapter = adapter
    }

    override fun initDataObserver() {
        mViewModel.constellationLiveData.observe(this) {
            // Each score goes both to its progress bar and into its label; for example, a
            // loveProgress of 80 sets the bar to 80 and shows 爱情配对 80.
            mDataBinding.matchingProgressOne.progress = it.loveProgress
            mDataBinding.matchingProgressTwo.progress = it.friendProgress
            mDataBinding.matchingProgressThree.progress = it.marriageProgress
            mDataBinding.matchingProgressFour.progress = it.affectionProgress
            mDataBinding.matchingTextFive.text = "爱情配对 ${it.loveProgress}"
            mDataBinding.matchingTextSix.text = "友谊配对 ${it.friendProgress}"
            mDataBinding.matchingTextSeven.text = "婚姻配对 ${it.marriageProgress}"
            mDataBinding.matchingTextEight.text = "好感度 ${it.affectionProgress}"
            // Replaces the list with the result's items each time a result arrives.
            adapter.setList(it.list)
        }
    }

    override fun loadData() {
        super.loadData()
        // Uses the indices stored by initVar; the observer registered in initDataObserver shows
        // whatever constellationLiveData then holds.
        mViewModel.doGetConstellation(boyConstellationIndex, girlConstellationIndex)
    }
}
