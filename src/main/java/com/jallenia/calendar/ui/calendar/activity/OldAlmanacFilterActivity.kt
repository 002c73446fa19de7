/*
 * Lists the days in a date range whose almanac record marks one activity (luck) as favourable (宜)
 * or unfavourable (忌); the activity and polarity come from Intent extras. initVar sets the default
 * range from today to three months ahead. initView wires the back, filter, start-date, end-date
 * and weekend-only controls, and each control updates its field and then calls reloadList.
 * reloadList runs one of four OldAlmanacHelper queries on the IO dispatcher, then on the main
 * thread replaces the adapter data and redraws the header count. Tapping a row opens
 * OldAlmanacActivity for that day.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityOldAlmanacFilterBinding
import com.jallenia.calendar.ui.almanac.db.helper.OldAlmanacHelper
import com.jallenia.calendar.ui.calendar.viewmodel.OldAlmanacViewModel
import com.didichuxing.doraemonkit.util.SpanUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AlmanacUtils
import unnamed.FeatureFlags
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import unnamed.DisplayMetricsHelper
import unnamed.LunarData
import unnamed.setDebouncedClickListener

class OldAlmanacFilterActivity : AdBaseActivity<OldAlmanacViewModel, ActivityOldAlmanacFilterBinding>() {

    /**
     * The click handler turns the row's stored millis back into a Date and passes it under
     * key_date.
     */
    private val adapter: AlmanacAdapter by lazy {
        AlmanacAdapter(R.layout.item_adapter_almanac).apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                val date = AlmanacUtils.millisToDate(item.timesInMillis)
                val intent = Intent(selfActivity(), OldAlmanacActivity::class.java).also {
                    it.putExtra("key_date", date)
                }
                startActivity(intent)
            }
        }
    }

    override fun getStatusBarView(): View = getMDataBinding().vStatusBar

    override fun isStatusBarDarkFont(): Boolean = FeatureFlags.isAlternate()

    override fun getLayoutId(): Int = R.layout.activity_old_almanac_filter

    /**
     * This is the activity name used in the queries, the title and the header. initVar overwrites
     * it from key_luck and falls back to 结婚.
     */
    private var luck = "结婚"
    /**
     * When true, the 宜 queries and labels are used; when false, the 忌 ones.
     */
    private var isYi = true
    /**
     * Both range bounds must be set in initVar before setupList or the date labels read them.
     */
    private lateinit var startDate: Date
    private lateinit var endDate: Date
    private var onlyWeekend = false
    /**
     * The header views are assigned in setupList; reloadList's main-thread block writes to them.
     */
    private lateinit var headerView: View
    private lateinit var headerDescView: TextView
    private lateinit var headerTotalDaysView: TextView

    override fun initVar() {
        super.initVar()
        luck = intent.getStringExtra("key_luck") ?: "结婚"
        isYi = intent.getBooleanExtra("key_is_yi", true)

        startDate = Date()
        // The default end is three months from now. Calendar.add clamps the day to the target
        // month, so Nov 30 becomes Feb 28 or 29.
        val calendar = Calendar.getInstance().apply { add(Calendar.MONTH, 3) }
        endDate = calendar.time
    }

    override fun initView() {
        setupList()

        getMDataBinding().ivBack.setDebouncedClickListener { finish() }
        getMDataBinding().ivFilter.setDebouncedClickListener {
            val intent = Intent(this, OldAlmanacLuckListActivity::class.java)
            startActivity(intent)
        }
        // A confirmed date replaces the start bound, refreshes its labels and re-queries with the
        // current end bound and weekend flag.
        getMDataBinding().llStartDate.setDebouncedClickListener {
            showDatePicker(startDate) {
                startDate = it
                setStartDateViews(startDate)
                reloadList(startDate, endDate, onlyWeekend)
            }
        }
        getMDataBinding().llEndDate.setDebouncedClickListener {
            showDatePicker(endDate) {
                endDate = it
                setEndDateViews(endDate)
                reloadList(startDate, endDate, onlyWeekend)
            }
        }
        // The icon's selected state is the source of truth; onlyWeekend copies its new value
        // before the reload.
        getMDataBinding().llOnlyWeekend.setDebouncedClickListener {
            val selected = getMDataBinding().ivOnlyWeekend.isSelected
            getMDataBinding().ivOnlyWeekend.isSelected = !selected
            onlyWeekend = !selected
            reloadList(startDate, endDate, onlyWeekend)
        }
        setStartDateViews(startDate)
        setEndDateViews(endDate)
        // For example, isYi true with luck 结婚 gives the title 宜结婚.
        val title = (if (isYi) "宜" else "忌") + luck
        getMDataBinding().tvTitle.text = title
    }

    override fun shouldLoadInsertAd(): Boolean = FeatureFlags.isAlternate()

    override fun initDataObserver() {}

    private fun setStartDateViews(date: Date) {
        //农历
        val lunar = LunarData.fromDate(date)
        getMDataBinding().tvStartLunar.text = "${lunar.getMonthInChinese()}月${lunar.getDayInChinese()}"
        //时间
        getMDataBinding().tvStartDate.text =  AlmanacUtils.formatDate(date)
    }

    private fun setEndDateViews(date:Date) {
        val lunar = LunarData.fromDate(date)
        getMDataBinding().tvEndLunar.text = "${lunar.getMonthInChinese()}月${lunar.getDayInChinese()}"
        getMDataBinding().tvEndDate.text = AlmanacUtils.formatDate(date)
    }

    private fun setupList() {
        getMDataBinding().rvAlmanac.layoutManager = LinearLayoutManager(this)

        // The gap between rows is 16dp by default and 10dp when FeatureFlags.isAlternate() is
        // true.
        var divider = HorizontalDividerItemDecoration.Builder(this)
            .size(DisplayMetricsHelper.dp2px(16))
            .color(ContextCompat.getColor(this, R.color.color_divider))

        if (FeatureFlags.isAlternate()) {
            divider = HorizontalDividerItemDecoration.Builder(this)
                .size(DisplayMetricsHelper.dp2px(10))
                .color(ContextCompat.getColor(this, R.color.color_divider))
        }
        getMDataBinding().rvAlmanac.addItemDecoration(divider.build())
        // The header is inflated with no parent and added before the adapter is attached to the
        // RecyclerView.
        headerView = layoutInflater.inflate(R.layout.layout_common_empty, null, false)
        adapter.addHeaderView(headerView)
        getMDataBinding().rvAlmanac.adapter = adapter

        headerDescView = headerView.findViewById(R.id.tv_header_desc)
        headerTotalDaysView = headerView.findViewById(R.id.tv_header_total_days)

        // The first load runs only after both header TextViews are found, because reloadList
        // writes to them when it finishes.
        reloadList(startDate, endDate, onlyWeekend)
    }

    /**
     * The parameters hide the fields of the same names, and every caller passes the current field
     * values. isYi and onlyWeekend choose one of four queries; for example, isYi false with
     * onlyWeekend true runs the Ji-only-weekend query. luck is read from the field, and both
     * bounds are sent as millis.
     */
    private fun reloadList(startDate: Date, endDate: Date, onlyWeekend: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            val allList = if (isYi && onlyWeekend) {
                OldAlmanacHelper.queryOldAlmanacByDayYiAndTimeOnlyWeekend(luck, AlmanacUtils.dateToMillis(startDate), AlmanacUtils.dateToMillis(endDate))
            }else if (isYi && !onlyWeekend) {
                OldAlmanacHelper.queryOldAlmanacByDayYiAndTime(luck, AlmanacUtils.dateToMillis(startDate), AlmanacUtils.dateToMillis(endDate))
            }else if(!isYi && onlyWeekend) {
                OldAlmanacHelper.queryOldAlmanacByDayJiAndTimeOnlyWeekend(luck, AlmanacUtils.dateToMillis(startDate), AlmanacUtils.dateToMillis(endDate))
            }else {
                OldAlmanacHelper.queryOldAlmanacByDayJiAndTime(luck, AlmanacUtils.dateToMillis(startDate), AlmanacUtils.dateToMillis(endDate))
            }
            // Adapter and view updates must run on the main thread, so the result is handed back
            // from the IO coroutine.
            withContext(Dispatchers.Main) {
                adapter.setList(allList)
                headerDescView.text = AlmanacUtils.getLuckDesc(luck)
                // A null result counts as 0 days.
                val totalSize = allList?.size ?: 0
                val textSize = if (FeatureFlags.isAlternate()) 26 else 24
                val numColor = if (FeatureFlags.isAlternate()) "#CE1B19" else "#D03F3F"
                // This builds text such as 近期宜结婚的日子共有 12 天, with the count in a larger red font
                // and the rest in 18-size grey.
                headerTotalDaysView.text = SpanUtils()
                    .append("近期${if (isYi) "宜" else "忌"}${luck}的日子共有")
                    .setFontSize(18, true)
                    .setForegroundColor(Color.parseColor("#333333"))
                    .append(" $totalSize ")
                    .setFontSize(textSize, true)
                    .setForegroundColor(Color.parseColor(numColor))
                    .append("天")
                    .setFontSize(18, true)
                    .setForegroundColor(Color.parseColor("#333333"))
                    .create()

                // Each reload scrolls back to the top, so the header and first results are visible
                // after the range changes.
                getMDataBinding().rvAlmanac.scrollToPosition(0)
            }
        }
    }

    /**
     * The field is replaced every time showDatePicker runs. The finish, cancel and tab handlers
     * read it, so they act on the picker built most recently.
     */
    private lateinit var picker: TimePickerView

    /**
     * The picker shows only year, month and day. Its confirm callback passes the chosen Date to
     * onConfirm, which each caller uses to update one range bound. It uses a custom layout, set up
     * by initPickerView, and attaches to the activity's content view.
     */
    private fun showDatePicker(current: Date, onConfirm: (Date) -> Unit) {
        val selectedDate = Calendar.getInstance().apply { time = current }
        picker = TimePickerBuilder(this, { date: Date, v: View? ->
            onConfirm.invoke(date)
        })
            .setDividerColor(ContextCompat.getColor(this, R.color.color_divider))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999"))
            .setContentTextSize(18)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f)
            .setLayoutRes(R.layout.layout_date_picker, { initPickerView(this, it) })
            .setDecorView((window.decorView.findViewById<View>(android.R.id.content) as ViewGroup))
            .build()
        // The wheels start at the bound being edited, not at today.
        picker.setDate(selectedDate)
        picker.show()
    }

    /**
     * Each new picker starts on the solar tab, with the solar date label shown and the lunar one
     * hidden.
     */
    private fun initPickerView(activity: OldAlmanacFilterActivity, contentView: View) {
        val tvComplete = contentView.findViewById<TextView>(R.id.tv_finish)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)

        val tvSolarDate = contentView.findViewById<TextView>(R.id.tv_solar_date)
        val tvLunarDate = contentView.findViewById<TextView>(R.id.tv_lunar_date)

        val tvSolar = contentView.findViewById<TextView>(R.id.tv_solar)
        val tvLunar = contentView.findViewById<TextView>(R.id.tv_lunar)
        tvComplete.setOnClickListener { onCompleteClick(activity, it) }
        tvCancel.setOnClickListener { onCancelClick(activity, it) }
        tvSolar.isSelected = true
        tvLunar.isSelected = false
        tvSolarDate.visibility = View.VISIBLE
        tvLunarDate.visibility = View.GONE
        tvSolar.setOnClickListener {
            selectFirstTab(tvSolar, tvLunar,activity,tvSolarDate,tvLunarDate,it)
        }
        tvLunar.setOnClickListener {
            selectSecondTab(tvLunar, tvSolar,activity,tvSolarDate,tvLunarDate,it)
        }
    }

    /**
     * returnData fires the builder's callback, which reaches onConfirm and reloads the list;
     * dismiss then closes the picker.
     */
    private fun onCompleteClick(activity: OldAlmanacFilterActivity, view: View) {
        picker.returnData()
        picker.dismiss()
    }

    private fun onCancelClick(activity: OldAlmanacFilterActivity, view: View) {
        picker.dismiss()
    }

    /**
     * The tab's selected state guards the switch, so tapping the tab that is already active does
     * nothing. Otherwise the picker goes back to solar wheels and the matching label is shown.
     */
    private fun selectFirstTab(tvSolar: TextView, tvLunar: TextView,activity: OldAlmanacFilterActivity,tvSolarDate: TextView, tvLunarDate : TextView,it : View){
        if (!tvSolar.isSelected) {
            tvSolar.isSelected = true
            tvLunar.isSelected = false
            picker.setLunarCalendar(false)
            tvSolarDate.visibility = View.VISIBLE
            tvLunarDate.visibility = View.GONE
        }
    }

    /**
     * This mirrors selectFirstTab: it switches the picker to lunar wheels and shows the lunar
     * label, but only if the lunar tab is not already selected.
     */
    private fun selectSecondTab(tvLunar: TextView, tvSolar: TextView,activity: OldAlmanacFilterActivity,tvSolarDate: TextView, tvLunarDate : TextView,it : View) {
        if (!tvLunar.isSelected) {
            tvLunar.isSelected = true
            tvSolar.isSelected = false
            picker.setLunarCalendar(true)
            tvSolarDate.visibility = View.GONE
            tvLunarDate.visibility = View.VISIBLE
        }
    }

    companion object {
    }


}
