/*
 * Lists the locally stored lot-drawing records and opens the details page for the one tapped.
 * loadData asks the ViewModel to refresh, and the ViewModel publishes the list through
 * hdxRecordListLiveData. The observer then replaces the adapter's contents with that list.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivitySmartLotRecordBinding
import com.jallenia.calendar.ui.calendar.adapter.SmartLotRecordAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.SmartLotRecordViewModel

/**
 * 求签记录：本地抽签记录列表，点一条看它的详情
 */
class SmartLotRecordActivity : AdBaseActivity<SmartLotRecordViewModel, ActivitySmartLotRecordBinding>() {

    private val adapter by lazy { SmartLotRecordAdapter() }

    override fun getStatusBarView(): View = mDataBinding.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_smart_lot_record

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.rvRecord.layoutManager = LinearLayoutManager(self)
        mDataBinding.rvRecord.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            Intent(selfActivity(), SmartLotDetailsActivity::class.java).run {
                // The detail page receives the record's own id under DBInsertId, read from the
                // adapter's current data at the tapped position.
                this.putExtra("DBInsertId", adapter.data[position].id)
                startActivity(this)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.hdxRecordListLiveData.observe(this) {
            // setList replaces the whole list, so each refresh shows exactly the latest result.
            adapter.setList(it)
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.doOnRefreshRecord()
    }
}
