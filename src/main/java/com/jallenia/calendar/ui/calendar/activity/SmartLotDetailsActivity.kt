/*
 * Shows the details of one drawn lot, found by a database id passed in the launching intent.
 * initVar reads the extras, loadData asks the view model for the sign, and the two observers fill
 * the texts and the list adapter. A free flag from the view model hides the share image and time
 * text. Tapping the title goes back to SmartLotActivity, and tapping the week text either reloads
 * the sign straight away or shows a reward ad first.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdHelper
import com.jallenia.calendar.data.LocalRepository
import com.jallenia.calendar.databinding.ActivitySmartLotDetailsBinding
import com.jallenia.calendar.ui.calendar.adapter.SmartLotContentAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.SmartLotDetailsViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.launch
import unnamed.DisplayMetricsHelper

/**
 * 抽签详情页
 */
class SmartLotDetailsActivity : AdBaseActivity<SmartLotDetailsViewModel, ActivitySmartLotDetailsBinding>() {

    companion object

    /**
     * Stays -1 when the extra is absent, and loadData only requests data for ids above 0.
     */
    private var dbInsertId: Long = -1L
    private var isAuto: Boolean = false

    private val adapter by lazy { SmartLotContentAdapter() }

    override fun getStatusBarView(): View = mDataBinding.vStatusBar

    override fun isStatusBarDarkFont(): Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_lot_details
    }

    override fun initDataObserver() {
        // True hides both the share image and the time text; false shows them.
        mViewModel.isFreeLiveData.observe(this) {
            mDataBinding.imageShare.visibility = if (it) View.GONE else View.VISIBLE
            mDataBinding.textTime.visibility = if (it) View.GONE else View.VISIBLE
        }
        mViewModel.detailsLiveData.observe(this) {
            mDataBinding.textNote.text = it.qian
            mDataBinding.textAmount.text = it.index
            mDataBinding.textDate.text = it.date
            // setList swaps the whole list for the entries of the new details.
            adapter.setList(it.list)
        }
    }

    override fun initVar() {
        super.initVar()
        // These extra keys must match the ones the launching screen puts in.
        dbInsertId = intent.getLongExtra("DBInsertId", -1L)
        isAuto = intent.getBooleanExtra("isAuto", false)
    }

    override fun initView() {
        mDataBinding.imageBack.setOnClickListener {
            onBackClick(it)
        }
        mDataBinding.recyclerList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(self)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(self)
                    .size(DisplayMetricsHelper.dp2px(2))
                    .margin(DisplayMetricsHelper.dp2px(10))
                    .drawable(R.drawable.divider_line)
                    .build()
            )
            adapter = this@SmartLotDetailsActivity.adapter
        }
        mDataBinding.textTitle.setOnClickListener {
            onHomeClick(it)
        }
        mDataBinding.textWeek.setOnClickListener {
            onRewardClick(it)
        }
    }

    override fun loadData() {
        super.loadData()
        if (dbInsertId > 0) {
            mViewModel.doGetSign(dbInsertId, isAuto)
        }
    }

    private fun onBackClick(it: View) {
        onBackPressed()
    }

    //返回抽签页
    private fun onHomeClick(view: View) {
        val intent = Intent(selfActivity(), SmartLotActivity::class.java)
        // Together these flags reuse an existing SmartLotActivity in the back stack and clear the
        // screens above it instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        // Also closes this screen, so back does not return here.
        onBackPressed()
    }

    //奖励视频
    private fun onRewardClick(view: View) {
        lifecycleScope.launch {
            // Members skip the ad and reload with isAuto set to true.
            if (!ProjectConfig.config.isNotMember) {
                mViewModel.doGetSign(dbInsertId, true)
            } else {
                // Runs in the coroutine; if no row matches the id, the tap does nothing.
                LocalRepository.queryItem(dbInsertId)?.let {
                    // Once the item has its ad status set, the reload happens without another ad.
                    if (it.smartLotADStatus) {
                        mViewModel.doGetSign(dbInsertId, true)
                    } else {
                        // The view model is told the reward video is over only from the callback
                        // passed to showAd.
                        AdHelper.AdLoader.showAd(this@SmartLotDetailsActivity) {
                            mViewModel.doStartRewardVideoADOver(dbInsertId)
                        }
                    }
                }
            }
        }
    }

}
