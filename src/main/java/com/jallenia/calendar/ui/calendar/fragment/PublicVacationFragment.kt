/*
 * Lists the legal festivals of this year and next, grouped by year, each with its lunar date and
 * its distance from today. It uses the same layout as HolidaysFragment but with
 * PublicVacationAdapter. lazyLoadData asks FestivalAndSolarTermViewModel for the data, and the
 * observer on publicVacationLiveData passes it to setList.
 */
package com.jallenia.calendar.ui.calendar.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentFestivalSolarTermBinding
import com.jallenia.calendar.ui.calendar.adapter.PublicVacationAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.FestivalAndSolarTermViewModel

/**
 * 节日：当年法定节日，附农历日期与距今天数
 */
class PublicVacationFragment : AdBaseLazyFragment<FestivalAndSolarTermViewModel, FragmentFestivalSolarTermBinding>() {
    private val publicVacationAdapter by lazy { PublicVacationAdapter() }

    companion object {
        fun newInstance(): PublicVacationFragment = PublicVacationFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_festival_solar_term

    override fun initView() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = publicVacationAdapter
    }

    override fun initDataObserver() {
        // Each emission replaces the whole list, one entry per year group.
        mViewModel.publicVacationLiveData.observe(this) { publicVacationAdapter.setList(it) }
    }

    override fun lazyLoadData() {
        mViewModel.doGetPublicVacationData()
    }
}
