/*
 * Shows the user's psychological test records of one list type in a pull-to-refresh list, and
 * sends each tap either to a result page or back into the questions. The type given to newInstance
 * is stored in the arguments, read into listType by initView, and passed to the view model on
 * every load. loadResults collects the view model's flow into a multi-item adapter. It runs from
 * initDataObserver, from a pull to refresh and on every PsychologicalSubmitEvent. The adapter
 * binds each record by its finished flag and its type, and its click listener serialises data to
 * JSON for StubActivity to host the next fragment.
 */
package com.jallenia.calendar.ui.psychological

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.shape.ShapeTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.extension.toColor
import com.jallenia.base.view.divider.divider
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentPsychoTestingMyResultListBinding
import com.jallenia.calendar.ui.web.StubActivity
import com.didichuxing.doraemonkit.util.GsonUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ProgressUtils
import unnamed.ReportSerializer
import unnamed.TestResult
import unnamed.DateFormatter
import unnamed.buildSpan

class PsychologicalTestingMyResultListFragment : AdBaseLazyFragment<PsychologicalViewModel, FragmentPsychoTestingMyResultListBinding>() {

    companion object {
        /**
         * Stores the list type under the "type" key, which initView reads back.
         */
        fun newInstance(type:Int)= PsychologicalTestingMyResultListFragment().apply {
            arguments = Bundle().apply {
                putInt("type",type)
            }
        }
    }

    /**
     * List type passed to getMyResults; it stays 0 until initView reads the arguments.
     */
    private var listType = 0

    /**
     * Built on first use, in setupRecyclerView; only item type 0 has a registered layout and a
     * branch in convert.
     */
    private val mAdapter by lazy {
        object :
            BaseMultiItemQuickAdapter<TestResult, BaseViewHolder>() {
            init {
                addItemType(0, R.layout.tUIZ)
            }

            override fun convert(
                holder: BaseViewHolder,
                item: TestResult
            ) {
                when (item.itemType) {
                    0 -> {
                        // Drives the unfinished badge: it is visible for unfinished records and
                        // gone for finished ones.
                        val isRunning = !item.isFinished
                        val unfinishedBadge = holder.getView<ShapeTextView>(R.id.I4MpHK8W3)
                        var ivCover = holder.getView<ImageView>(R.id.tyURRUA8E)
                        Glide.with(context).load(item.imageUrl).into(ivCover)
                        holder.setText(R.id.X42Hvc, item.title)
                        holder.setText(R.id.PlZGKy64, DateFormatter.formatDate(item.time))
                        unfinishedBadge.visibility = if (isRunning) View.VISIBLE else View.GONE
                        // Both optional rows are hidden first because holders are recycled. Each
                        // branch below shows again only the row it fills, so a record whose type
                        // is neither 1 nor 2 shows neither row.
                        holder.setGone(R.id.Qxt7nz,true)
                        holder.setGone(R.id.FE9tqLqECI,true)

                        when(item.type){
                            1 -> {
                                // A finished type 1 record shows only its result text, in red, in
                                // the single-line row.
                                if (item.isFinished){
                                    holder.setGone(R.id.FE9tqLqECI,false)
                                    holder.setText(R.id.FE9tqLqECI,buildSpan {
                                        appendSpan(item.resultText()){
                                            textColor = "#FFD43D3C".toColor()
                                        }
                                    })
                                }else{
                                    // The progress row reads a grey label, then a red
                                    // "finishCount/totalCount", then a grey label. finishCount
                                    // comes from ProgressUtils.calcProgress with the number of
                                    // stored questions and the total; for example, with totalCount
                                    // 20 the middle part reads "<finishCount>/20".
                                    val finishCount = ProgressUtils.calcProgress(item.questions.size,item.totalCount)
                                    holder.setGone(R.id.FE9tqLqECI,false)
                                    holder.setText(R.id.FE9tqLqECI,buildSpan {
                                        appendSpan("上次做到") {
                                            textColor = "#FF999999".toColor()
                                        }
                                        appendSpan("${finishCount}/${item.totalCount}") {
                                            textColor = "#FFD43D3C".toColor()
                                        }
                                        appendSpan("题目") {
                                            textColor = "#FF999999".toColor()
                                        }
                                    })
                                }
                            }
                            2 -> {
                                // A finished type 2 record uses the other row, with its result
                                // text and its score after a label. An unfinished one falls back
                                // to the same progress row as type 1.
                                if(item.isFinished){
                                    holder.setGone(R.id.Qxt7nz,false)
                                    holder.setText(R.id.w04r3E1,item.resultText())
                                    holder.setText(R.id.EiqJa,"得分："+item.score)
                                }else{
                                    val finishCount = ProgressUtils.calcProgress(item.questions.size,item.totalCount)
                                    holder.setGone(R.id.FE9tqLqECI,false)
                                    holder.setText(R.id.FE9tqLqECI,buildSpan {
                                        appendSpan("上次做到") {
                                            textColor = "#FF999999".toColor()
                                        }
                                        appendSpan("${finishCount}/${item.totalCount}") {
                                            textColor = "#FFD43D3C".toColor()
                                        }
                                        appendSpan("题目") {
                                            textColor = "#FF999999".toColor()
                                        }
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }.apply {
            // Only item type 0 reacts. position indexes the adapter's current data, which setList
            // replaces on every load.
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                if (item.itemType == 0) {
                    // Finished tests open the result page, unfinished ones continue with the questions
                    if (item.isFinished) {
                        StubActivity.start(
                            requireContext(),
                            PsychologicalTestingSubmitResultFragment::class.java.name
                        ) {
                            // Turns the history record into a report and serialises it. If Gson
                            // throws, an empty string is passed as "data", together with
                            // is_from_my_result set to true.
                            val report = ReportSerializer.INSTANCE.toRecordFromHistory(item)
                            var json = ""
                            try {
                                json = GsonUtils.toJson(report) ?: ""
                            } catch (e: Exception) {
                            }
                            it.putString("data", json)
                            it.putBoolean("is_from_my_result", true)
                        }
                    } else {
                        StubActivity.start(
                            requireContext(),
                            PsychologicalTestingOptionFragment::class.java.name
                        ) {
                            var json = ""
                            // Passes the record id, and its stored questions as JSON under "list";
                            // a serialisation failure leaves "list" as an empty string.
                            it.putInt("id", item.id)
                            val list = item.questions
                            try {
                                json = GsonUtils.toJson(list) ?: ""
                            } catch (e: Exception) {
                            }
                            it.putString("list", json)
                        }
                    }
                }
            }
        }
    }

    private fun loadResults() {
        // Each call launches a new collection in lifecycleScope. Every emission replaces the whole
        // list and ends the refresh indicator, so a pull to refresh stops once the first result
        // arrives.
        lifecycleScope.launch {
            mViewModel.getMyResults(listType).collect{list->
                mAdapter.setList(list)
                mDataBinding.refreshLayout.finishRefresh()
                // The empty view is set only when an emission holds no records.
                if (list.isEmpty()){
                    mAdapter.setEmptyView(R.layout.zEQe)
                }
            }
        }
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

    override fun getLayoutId(): Int = R.layout.fragment_psycho_testing_my_result_list

    /**
     * onTestingEvent below is an EventBus subscriber, so it receives events only while this
     * fragment is registered with the bus.
     */
    override fun regEvent(): Boolean = true

    override fun initDataObserver() {
        loadResults()
    }


    /**
     * Reloads after a test is submitted, so that finished states and progress counts stay current;
     * it is delivered on the main thread, where the adapter is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTestingEvent(event : PsychologicalSubmitEvent){
        loadResults()
    }

    override fun initView() {
        // getInt returns 0 when the key is absent, and the elvis operator covers a fragment
        // created without arguments.
        listType = arguments?.getInt("type") ?: 0
        setupRecyclerView()
        mDataBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            // Only refresh is enabled. Each pull reruns loadResults, which replaces the list
            // rather than appending to it.
            setOnRefreshListener{
                loadResults()
            }
        }
    }

    /**
     * Left empty: the first load happens through initDataObserver instead.
     */
    override fun lazyLoadData() {

    }

}
