/*
 * Shows the current year's holiday and make-up workday arrangements as a list. initView wires the
 * RecyclerView to HolidaysAdapter, and lazyLoadData asks FestivalAndSolarTermViewModel to compute
 * the data. The observer on holidaysLiveData hands each result to the adapter.
 */
package com.jallenia.calendar.ui.calendar.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentFestivalSolarTermBinding
import com.jallenia.calendar.ui.calendar.adapter.HolidaysAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.FestivalAndSolarTermViewModel

/**
 * 节假日：当年各法定假日的放假与调休安排
 */
class HolidaysFragment : AdBaseLazyFragment<FestivalAndSolarTermViewModel, FragmentFestivalSolarTermBinding>() {
    private val holidaysAdapter by lazy { HolidaysAdapter() }

    companion object {
        fun newInstance(): HolidaysFragment = HolidaysFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_festival_solar_term

    override fun initView() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = holidaysAdapter
    }

    override fun initDataObserver() {
        mViewModel.holidaysLiveData.observe(this) { holidaysAdapter.setList(it) }
    }

    /**
     * Only starts the computation; the list arrives through the observer set up in
     * initDataObserver.
     */
    override fun lazyLoadData() {
        mViewModel.doGetHolidaysData()
    }
}
