/*
 * Lets the user pick one of twelve fixed weather conditions for a city and submit the choice.
 * initView shows the city from the "city" argument, falling back to the current address's area
 * name, wires the back and submit buttons, and attaches a four-column grid to the lazily built
 * adapter. initDataObserver fills that adapter with the fixed list. The selection lives in the
 * adapter's selectedPosition: the item click listener updates it and the submit handler checks it.
 */
package com.jallenia.calendar.ui.weatherdetail.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.FragmentFeedbackWeatherBinding
import com.gyf.immersionbar.ImmersionBar
import unnamed.WeatherFeedbackItem
import unnamed.WeatherReporter
import unnamed.setDebouncedClickListener

class FeedbackWeatherFragment : BaseLazyFragment<BaseViewModel<*>, FragmentFeedbackWeatherBinding>() {
    private val mAdapter: WeatherFeedbackAdapter by lazy {
        WeatherFeedbackAdapter(R.layout.knnTG).apply {
            // Redraws both the old and the new cell so only one looks selected; before any choice
            // oldPos is -1, which the indices check skips.
            setOnItemClickListener { _, _, pos ->
                val oldPos = selectedPosition
                selectedPosition = pos
                if (oldPos in data.indices) notifyItemChanged(oldPos)
                notifyItemChanged(pos)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_feedback_weather

    override fun initDataObserver() {
        val weatherList = listOf(
            WeatherFeedbackItem(0, R.drawable.bI, "晴"),
            WeatherFeedbackItem(1, R.drawable.AlzN, "多云"),
            WeatherFeedbackItem(2, R.drawable.OEFZzGh2L7, "阴"),
            WeatherFeedbackItem(3, R.drawable.KuWm6dARJ, "雷阵雨"),
            WeatherFeedbackItem(4, R.drawable.tni, "雨"),
            WeatherFeedbackItem(5, R.drawable.gqe, "暴雨"),
            WeatherFeedbackItem(6, R.drawable.NL, "雨夹雪"),
            WeatherFeedbackItem(7, R.drawable.Le5n, "雪"),
            WeatherFeedbackItem(8, R.drawable.OaqpQ8v, "霾"),
            WeatherFeedbackItem(9, R.drawable.MhEf, "扬沙"),
            WeatherFeedbackItem(10, R.drawable.LGrGAT, "雾"),
            WeatherFeedbackItem(11, R.drawable.vZ, "冰雹")
        )
        mAdapter.setList(weatherList)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        val address = WeatherReporter.getCurrentAddress()
        // A missing arguments bundle or key yields an empty string, which the next line replaces
        // with the current area name.
        val city = arguments?.getString("city") ?: ""
        val cityName = city.takeIf { it.isNotEmpty() } ?: address.areaName
        
        // The location icon appears whenever the shown name equals the current area name,
        // including when a passed city happens to match it.
        mDataBinding.mustLocationIv.visibility = if (cityName == address.areaName) View.VISIBLE else View.GONE
        mDataBinding.firstText.text = cityName
        
        mDataBinding.mustBackAny.setDebouncedClickListener {
            requireActivity().finish()
        }
        
        setupRecyclerView()
        mDataBinding.mustSubmitAny.setDebouncedClickListener { onSubmitClick() }
    }
    
    private fun setupRecyclerView() {
        mDataBinding.recyclerView.apply {
            // Four columns, so the twelve items form three rows.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = mAdapter
        }
    }
    
    private fun onSubmitClick() {
        // -1 is the adapter's "nothing chosen yet" value.
        if (mAdapter.selectedPosition == -1) {
            ToastUtil.showShort("请选择一项")
            return
        }
        // No data is sent here; the toast just confirms and the screen closes.
        ToastUtil.showShort("提交成功！")
        requireActivity().finish()
    }

    /**
     * The grid contents are set in initDataObserver, so this hook has nothing to load.
     */
    override fun lazyLoadData() {
        // do nothing
    }
}
