/*
 * Shows the plans for the seven days after today in seven columns, and lets the user change a
 * plan's reminder time, delete a plan or add a new one. initView builds one AllPlanAdapter per
 * column and wires each to its RecyclerView. It also sets the date labels and hooks up the add and
 * close buttons. loadData groups mViewModel.planList by date string into planMap, then gives each
 * column the group whose key matches today plus that column's number. Each edit or delete goes
 * through mViewModel and is followed by loadData, and onResume also calls loadData, so every
 * column is rebuilt after each change and after returning from PlanCreateActivity.
 */
package com.jallenia.calendar.ui.plan.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivitySplanAllBinding
import com.jallenia.calendar.ui.plan.adapter.AllPlanAdapter
import com.jallenia.calendar.ui.plan.viewmodel.PlanViewModel
import unnamed.DateFormatter
import unnamed.FeatureFlags
import unnamed.PlanEntity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.HashMap

//日程创表页面
class PlanAllActivity : AdBaseActivity<PlanViewModel, ActivitySplanAllBinding>() {

    /**
     * One adapter per day column: adapterDayN feeds rvDayN and, in loadData, receives the plans
     * for today plus N days. They are lateinit and assigned only in initView, so loadData must not
     * run before initView or it throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterDay1: AllPlanAdapter
    private lateinit var adapterDay2: AllPlanAdapter
    private lateinit var adapterDay3: AllPlanAdapter
    private lateinit var adapterDay4: AllPlanAdapter
    private lateinit var adapterDay5: AllPlanAdapter
    private lateinit var adapterDay6: AllPlanAdapter
    private lateinit var adapterDay7: AllPlanAdapter
    /**
     * Holds the picker most recently built by any column's reminder tap. The confirm and cancel
     * listeners read this field when they are clicked instead of capturing a local value, so they
     * act on whichever picker was assigned last.
     */
    private lateinit var timePicker: TimePickerView

    /**
     * Plans grouped by their date string, emptied and refilled on every loadData call and read
     * only there. Keys are PlanEntity.date exactly as stored, so a column finds its plans only
     * when that string equals what DateFormatter.formatDashMonthDay returns for the column's day.
     */
    private val planMap = HashMap<String, ArrayList<PlanEntity>>()

    /**
     * The layout behind ActivitySplanAllBinding, which supplies the RecyclerViews, labels and
     * buttons that mDataBinding reaches below.
     */
    override fun getLayoutId(): Int = R.layout.activity_splan_all

    /**
     * One-time setup: the seven adapter callbacks, the RecyclerView wiring, labels for columns 3
     * to 7, and the button listeners. No plans are loaded here, so the lists stay empty until
     * loadData runs.
     */
    override fun initView() {
        //创建adapter
        adapterDay1 = AllPlanAdapter { position, viewType ->
            //提醒时间
            if (viewType == R.id.remind_time) {
                // The callback receives the row position and the id of the tapped child view.
                // remind_time opens the time picker, delete removes the plan, and any other id
                // does nothing. position indexes adapterDay1's own data, so it must point at a row
                // currently in that list.
                val item = adapterDay1.data[position]
                // Starts from the current moment and overwrites only the hour and minute, so the
                // picker opens on the plan's saved time. The date and seconds stay at now, but
                // only the hour and minute are read back, so the date part never matters. For a
                // plan at 9:30, the picker opens on 09:30 today.
                val timeCurrent = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, item.hour)
                    set(Calendar.MINUTE, item.minute)
                }
                // A new picker is built on every tap and stored in the shared field. setType turns
                // on only the fourth and fifth wheels of the library's year, month, day, hour,
                // minute, second order, so the user picks only hour and minute. Text colours
                // depend on FeatureFlags.isDarkTheme(). setDecorView places the picker in the
                // activity's content view; a null result there makes the non-null ViewGroup cast
                // throw.
                timePicker = TimePickerBuilder(getSelf()) { data, v ->
                    timeCurrent.time = data
                    // The picker's Date is loaded into timeCurrent only to split it into fields:
                    // choosing 18:05 sets item.hour to 18 and item.minute to 5. The entity is
                    // changed in place, on the same object the adapter holds, before it is saved.
                    item.hour = timeCurrent[Calendar.HOUR_OF_DAY]
                    item.minute = timeCurrent[Calendar.MINUTE]
                    // Saves first, then rebuilds all seven columns from mViewModel.planList so
                    // that the row shows its new time.
                    mViewModel.updatePlan(item)
                    loadData()
                }
                    .setDividerColor("#E5E5E5".toColor())
                    .setType(booleanArrayOf(false, false, false, true, true, false))
                    .setTextColorCenter(if (FeatureFlags.isDarkTheme()) "#333333".toColor() else "#D23C36".toColor())
                    .setTextColorOut(if (FeatureFlags.isDarkTheme()) "#999999".toColor() else "#993D3D3D".toColor())
                    .setContentTextSize(18)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.5f)
                    .setLayoutRes(R.layout.layout_time_picker) { v ->
                        //确定
                        val okButton: View? = v.findViewById<View>(R.id.confirm)
                        //取消
                        val cancelButton: View? = v.findViewById<View>(R.id.cancel)
                        //确定
                        okButton?.setOnClickListener {
                            // returnData() makes the picker report its current selection to the
                            // callback given to TimePickerBuilder, which saves the plan and
                            // reloads. dismiss() then closes the picker.
                            timePicker.returnData()
                            timePicker.dismiss()
                        }
                        //取消
                        cancelButton?.setOnClickListener {
                            // Cancel closes the picker without calling returnData, so the select
                            // callback never runs and the plan keeps its old time.
                            timePicker.dismiss()
                        }
                    }
                    .setDecorView(selfActivity().window?.decorView
                        ?.findViewById(android.R.id.content) as ViewGroup)
                    .build()
                // Sets the wheels to the plan's hour and minute held in timeCurrent before showing
                // the picker.
                timePicker.setDate(timeCurrent)
                timePicker.show()
            } else if(viewType == R.id.delete){
                //删除
                val item = adapterDay1.data[position]
                // Removes the plan through the view model, then reloads every column. The row is
                // never removed from the adapter directly, so what the user sees is always what
                // loadData rebuilds.
                mViewModel.delPlan(item)
                loadData()
            }
        }
        // Same flow as adapterDay1, but items are read from adapterDay2.data, so position indexes
        // the second column's list. A change here still reloads all seven columns.
        adapterDay2 = AllPlanAdapter { position, viewType ->
            //提醒时间
            if (viewType == R.id.remind_time) {
                val item = adapterDay2.data[position]
                val timeCurrent = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, item.hour)
                    set(Calendar.MINUTE, item.minute)
                }
                timePicker = TimePickerBuilder(getSelf()) { data, v ->
                    timeCurrent.time = data
                    item.hour = timeCurrent[Calendar.HOUR_OF_DAY]
                    item.minute = timeCurrent[Calendar.MINUTE]
                    mViewModel.updatePlan(item)
                    loadData()
                }
                    .setDividerColor("#E5E5E5".toColor())
                    .setType(booleanArrayOf(false, false, false, true, true, false))
                    .setTextColorCenter(if (FeatureFlags.isDarkTheme()) "#333333".toColor() else "#D23C36".toColor())
                    .setTextColorOut(if (FeatureFlags.isDarkTheme()) "#999999".toColor() else "#993D3D3D".toColor())
                    .setContentTextSize(18)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.5f)
                    .setLayoutRes(R.layout.layout_time_picker) { v ->
                        //确定
                        val okButton: View? = v.findViewById<View>(R.id.confirm)
                        //取消
                        val cancelButton: View? = v.findViewById<View>(R.id.cancel)
                        //确定
                        okButton?.setOnClickListener {
                            timePicker.returnData()
                            timePicker.dismiss()
                        }
                        //取消
                        cancelButton?.setOnClickListener {
                            timePicker.dismiss()
                        }
                    }
                    .setDecorView(selfActivity().window?.decorView
                        ?.findViewById(android.R.id.content) as ViewGroup)
                    .build()
                timePicker.setDate(timeCurrent)
                timePicker.show()
            } else if(viewType == R.id.delete){
                //删除
                val item = adapterDay2.data[position]
                mViewModel.delPlan(item)
                loadData()
            }
        }
        // Third column: the same reminder and delete handling, with position indexing
        // adapterDay3.data.
        adapterDay3 = AllPlanAdapter { position, viewType ->
            //提醒时间
            if (viewType == R.id.remind_time) {
                val item = adapterDay3.data[position]
                val timeCurrent = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, item.hour)
                    set(Calendar.MINUTE, item.minute)
                }
                timePicker = TimePickerBuilder(getSelf()) { data, v ->
                    timeCurrent.time = data
                    item.hour = timeCurrent[Calendar.HOUR_OF_DAY]
                    item.minute = timeCurrent[Calendar.MINUTE]
                    mViewModel.updatePlan(item)
                    loadData()
                }
                    .setDividerColor("#E5E5E5".toColor())
                    .setType(booleanArrayOf(false, false, false, true, true, false))
                    .setTextColorCenter(if (FeatureFlags.isDarkTheme()) "#333333".toColor() else "#D23C36".toColor())
                    .setTextColorOut(if (FeatureFlags.isDarkTheme()) "#999999".toColor() else "#993D3D3D".toColor())
                    .setContentTextSize(18)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.5f)
                    .setLayoutRes(R.layout.layout_time_picker) { v ->
                        //确定
                        val okButton: View? = v.findViewById<View>(R.id.confirm)
                        //取消
                        val cancelButton: View? = v.findViewById<View>(R.id.cancel)
                        //确定
                        okButton?.setOnClickListener {
                            timePicker.returnData()
                            timePicker.dismiss()
                        }
                        //取消
                        cancelButton?.setOnClickListener {
                            timePicker.dismiss()
                        }
                    }
                    .setDecorView(selfActivity().window?.decorView
                        ?.findViewById(android.R.id.content) as ViewGroup)
                    .build()
                timePicker.setDate(timeCurrent)
                timePicker.show()
            } else if(viewType == R.id.delete){
                //删除
                val item = adapterDay3.data[position]
                mViewModel.delPlan(item)
                loadData()
            }
        }
        // Fourth column: the same handling, indexing adapterDay4.data; each tap again replaces the
        // shared timePicker.
        adapterDay4 = AllPlanAdapter { position, viewType ->
            //提醒时间
            if (viewType == R.id.remind_time) {
                val item = adapterDay4.data[position]
                val timeCurrent = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, item.hour)
                    set(Calendar.MINUTE, item.minute)
                }
                timePicker = TimePickerBuilder(getSelf()) { data, v ->
                    timeCurrent.time = data
                    item.hour = timeCurrent[Calendar.HOUR_OF_DAY]
                    item.minute = timeCurrent[Calendar.MINUTE]
                    mViewModel.updatePlan(item)
                    loadData()
                }
                    .setDividerColor("#E5E5E5".toColor())
                    .setType(booleanArrayOf(false, false, false, true, true, false))
                    .setTextColorCenter(if (FeatureFlags.isDarkTheme()) "#333333".toColor() else "#D23C36".toColor())
                    .setTextColorOut(if (FeatureFlags.isDarkTheme()) "#999999".toColor() else "#993D3D3D".toColor())
                    .setContentTextSize(18)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.5f)
                    .setLayoutRes(R.layout.layout_time_picker) { v ->
                        //确定
                        val okButton: View? = v.findViewById<View>(R.id.confirm)
                        //取消
                        val cancelButton: View? = v.findViewById<View>(R.id.cancel)
                        //确定
                        okButton?.setOnClickListener {
                            timePicker.returnData()
                            timePicker.dismiss()
                        }
                        //取消
                        cancelButton?.setOnClickListener {
                            timePicker.dismiss()
                        }
                    }
                    .setDecorView(selfActivity().window?.decorView
                        ?.findViewById(android.R.id.content) as ViewGroup)
                    .build()
                timePicker.setDate(timeCurrent)
                timePicker.show()
            } else if(viewType == R.id.delete){
                //删除
                val item = adapterDay4.data[position]
                mViewModel.delPlan(item)
                loadData()
            }
        }
        // Fifth column: the same handling, indexing adapterDay5.data.
        adapterDay5 = AllPlanAdapter { position, viewType ->
            //提醒时间
            if (viewType == R.id.remind_time) {
                val item = adapterDay5.data[position]
                val timeCurrent = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, item.hour)
                    set(Calendar.MINUTE, item.minute)
                }
                timePicker = TimePickerBuilder(getSelf()) { data, v ->
                    timeCurrent.time = data
                    item.hour = timeCurrent[Calendar.HOUR_OF_DAY]
                    item.minute = timeCurrent[Calendar.MINUTE]
                    mViewModel.updatePlan(item)
                    loadData()
                }
                    .setDividerColor("#E5E5E5".toColor())
                    .setType(booleanArrayOf(false, false, false, true, true, false))
                    .setTextColorCenter(if (FeatureFlags.isDarkTheme()) "#333333".toColor() else "#D23C36".toColor())
                    .setTextColorOut(if (FeatureFlags.isDarkTheme()) "#999999".toColor() else "#993D3D3D".toColor())
                    .setContentTextSize(18)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.5f)
                    .setLayoutRes(R.layout.layout_time_picker) { v ->
                        //确定
                        val okButton: View? = v.findViewById<View>(R.id.confirm)
                        //取消
                        val cancelButton: View? = v.findViewById<View>(R.id.cancel)
                        //确定
                        okButton?.setOnClickListener {
                            timePicker.returnData()
                            timePicker.dismiss()
                        }
                        //取消
                        cancelButton?.setOnClickListener {
                            timePicker.dismiss()
                        }
                    }
                    .setDecorView(selfActivity().window?.decorView
                        ?.findViewById(android.R.id.content) as ViewGroup)
                    .build()
                timePicker.setDate(timeCurrent)
                timePicker.show()
            } else if(viewType == R.id.delete){
                //删除
                val item = adapterDay5.data[position]
                mViewModel.delPlan(item)
                loadData()
            }
        }
        // Sixth column: the same handling, indexing adapterDay6.data.
        adapterDay6 = AllPlanAdapter { position, viewType ->
            //提醒时间
            if (viewType == R.id.remind_time) {
                val item = adapterDay6.data[position]
                val timeCurrent = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, item.hour)
                    set(Calendar.MINUTE, item.minute)
                }
                timePicker = TimePickerBuilder(getSelf()) { data, v ->
                    timeCurrent.time = data
                    item.hour = timeCurrent[Calendar.HOUR_OF_DAY]
                    item.minute = timeCurrent[Calendar.MINUTE]
                    mViewModel.updatePlan(item)
                    loadData()
                }
                    .setDividerColor("#E5E5E5".toColor())
                    .setType(booleanArrayOf(false, false, false, true, true, false))
                    .setTextColorCenter(if (FeatureFlags.isDarkTheme()) "#333333".toColor() else "#D23C36".toColor())
                    .setTextColorOut(if (FeatureFlags.isDarkTheme()) "#999999".toColor() else "#993D3D3D".toColor())
                    .setContentTextSize(18)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.5f)
                    .setLayoutRes(R.layout.layout_time_picker) { v ->
                        //确定
                        val okButton: View? = v.findViewById<View>(R.id.confirm)
                        //取消
                        val cancelButton: View? = v.findViewById<View>(R.id.cancel)
                        //确定
                        okButton?.setOnClickListener {
                            timePicker.returnData()
                            timePicker.dismiss()
                        }
                        //取消
                        cancelButton?.setOnClickListener {
                            timePicker.dismiss()
                        }
                    }
                    .setDecorView(selfActivity().window?.decorView
                        ?.findViewById(android.R.id.content) as ViewGroup)
                    .build()
                timePicker.setDate(timeCurrent)
                timePicker.show()
            } else if(viewType == R.id.delete){
                //删除
                val item = adapterDay6.data[position]
                mViewModel.delPlan(item)
                loadData()
            }
        }
        // Seventh column: the same handling, indexing adapterDay7.data, which holds the plans for
        // today plus seven days.
        adapterDay7 = AllPlanAdapter { position, viewType ->
            //提醒时间
            if (viewType == R.id.remind_time) {
                val item = adapterDay7.data[position]
                val timeCurrent = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, item.hour)
                    set(Calendar.MINUTE, item.minute)
                }
                timePicker = TimePickerBuilder(getSelf()) { data, v ->
                    timeCurrent.time = data
                    item.hour = timeCurrent[Calendar.HOUR_OF_DAY]
                    item.minute = timeCurrent[Calendar.MINUTE]
                    mViewModel.updatePlan(item)
                    loadData()
                }
                    .setDividerColor("#E5E5E5".toColor())
                    .setType(booleanArrayOf(false, false, false, true, true, false))
                    .setTextColorCenter(if (FeatureFlags.isDarkTheme()) "#333333".toColor() else "#D23C36".toColor())
                    .setTextColorOut(if (FeatureFlags.isDarkTheme()) "#999999".toColor() else "#993D3D3D".toColor())
                    .setContentTextSize(18)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.5f)
                    .setLayoutRes(R.layout.layout_time_picker) { v ->
                        //确定
                        val okButton: View? = v.findViewById<View>(R.id.confirm)
                        //取消
                        val cancelButton: View? = v.findViewById<View>(R.id.cancel)
                        //确定
                        okButton?.setOnClickListener {
                            timePicker.returnData()
                            timePicker.dismiss()
                        }
                        //取消
                        cancelButton?.setOnClickListener {
                            timePicker.dismiss()
                        }
                    }
                    .setDecorView(selfActivity().window?.decorView
                        ?.findViewById(android.R.id.content) as ViewGroup)
                    .build()
                timePicker.setDate(timeCurrent)
                timePicker.show()
            } else if(viewType == R.id.delete){
                //删除
                val item = adapterDay7.data[position]
                mViewModel.delPlan(item)
                loadData()
            }
        }


        // Each column gets its own vertical LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        mDataBinding.rvDay1.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvDay1.adapter = adapterDay1
        mDataBinding.rvDay2.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvDay2.adapter = adapterDay2
        mDataBinding.rvDay3.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvDay3.adapter = adapterDay3
        mDataBinding.rvDay4.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvDay4.adapter = adapterDay4
        mDataBinding.rvDay5.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvDay5.adapter = adapterDay5
        mDataBinding.rvDay6.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvDay6.adapter = adapterDay6
        mDataBinding.rvDay7.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvDay7.adapter = adapterDay7

        //关闭界面
        mDataBinding.close.setOnClickListener {
            // Closing only finishes the activity. Nothing needs saving here, because each time
            // change or delete was already sent to mViewModel when it was made.
            closeActivity(it)
        }
        //设置时间
        val calendar = Calendar.getInstance()
        //今天后的第3天
        calendar.add(Calendar.DAY_OF_MONTH, 3)
        // calendar starts at now and each add moves it one more day, so the labels run from
        // today+3 to today+7. Calendar.add carries across month and year ends: from 30 December,
        // the column 3 label is for 2 January and column 4 is for 3 January. Columns 1 and 2 get
        // no label in this method.
        mDataBinding.tvDay3.text = DateFormatter.formatDashMonthDay(calendar.timeInMillis)
        //今天后的第4天
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        mDataBinding.tvDay4.text = DateFormatter.formatDashMonthDay(calendar.timeInMillis)
        //今天后的第5天
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        mDataBinding.tvDay5.text = DateFormatter.formatDashMonthDay(calendar.timeInMillis)
        //今天后的第6天
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        mDataBinding.tvDay6.text = DateFormatter.formatDashMonthDay(calendar.timeInMillis)
        //今天后的第7天
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        mDataBinding.tvDay7.text = DateFormatter.formatDashMonthDay(calendar.timeInMillis)

        //增加事件1
        mDataBinding.addDay1.setOnClickListener {
            // Each add button opens PlanCreateActivity with its own column number. The new plan
            // appears in that column when onResume calls loadData on the way back.
            createType1(it)
        }
        //增加事件2
        mDataBinding.addDay2.setOnClickListener {
            createType2(it)
        }
        //增加事件3
        mDataBinding.addDay3.setOnClickListener {
            createType3(it)
        }
        //增加事件4
        mDataBinding.addDay4.setOnClickListener {
            createType4(it)
        }
        //增加事件5
        mDataBinding.addDay5.setOnClickListener {
            createType5(it)
        }
        //增加事件6
        mDataBinding.addDay6.setOnClickListener {
            createType6(it)
        }
        //增加事件7
        mDataBinding.addDay7.setOnClickListener {
            createType7(it)
        }
    }

    //类型1的添加
    private fun createType1(view: View) {
        // An explicit intent to PlanCreateActivity. The extra key comes from
        // PlanCreateActivity.getDayExtraKey(), so both screens read and write the same key.
        val intent = Intent(selfActivity(), PlanCreateActivity::class.java)
        // Passes the column number, 1 to 7, as the day extra (the day offset from today). Each add button sends its own number.
        intent.putExtra(PlanCreateActivity.getDayExtraKey(), 1)
        // Started with startActivity, not for a result. The list picks up the new plan through
        // onResume instead.
        startActivity(intent)
    }

    //类型2的添加
    private fun createType2(view: View) {
        val intent = Intent(selfActivity(), PlanCreateActivity::class.java)
        // Offset 2 matches the day that loadData gives adapterDay2.
        intent.putExtra(PlanCreateActivity.getDayExtraKey(), 2)
        startActivity(intent)
    }

    //类型3的添加
    private fun createType3(view: View) {
        val intent = Intent(selfActivity(), PlanCreateActivity::class.java)
        // Offset 3 matches the day that loadData gives adapterDay3 and the date shown on tvDay3.
        intent.putExtra(PlanCreateActivity.getDayExtraKey(), 3)
        startActivity(intent)
    }

    //类型4的添加
    private fun createType4(view: View) {
        val intent = Intent(selfActivity(), PlanCreateActivity::class.java)
        intent.putExtra(PlanCreateActivity.getDayExtraKey(), 4)
        startActivity(intent)
    }

    //类型5的添加
    private fun createType5(view: View) {
        val intent = Intent(selfActivity(), PlanCreateActivity::class.java)
        intent.putExtra(PlanCreateActivity.getDayExtraKey(), 5)
        startActivity(intent)
    }

    //类型6的添加
    private fun createType6(view: View) {
        val intent = Intent(selfActivity(), PlanCreateActivity::class.java)
        intent.putExtra(PlanCreateActivity.getDayExtraKey(), 6)
        startActivity(intent)
    }

    //类型7的添加
    private fun createType7(view: View) {
        val intent = Intent(selfActivity(), PlanCreateActivity::class.java)
        // Offset 7 is the last column, the day that loadData gives adapterDay7.
        intent.putExtra(PlanCreateActivity.getDayExtraKey(), 7)
        startActivity(intent)
    }

    /**
     * Rebuilds every column from mViewModel.planList. It groups plans by date string, then moves
     * calendar one day at a time from today and gives each adapter the group for today plus its
     * column number. It is called from onResume and after every time change or delete.
     */
    override fun loadData() {
        // Clearing first stops a deleted or moved plan from staying in its old bucket, and stops
        // plans from being added twice across calls.
        planMap.clear()
        // Plans with the same date go into one list, in planList order. The first plan for a date
        // creates the list and later ones are appended. An empty planList leaves the map empty,
        // and every column then gets null.
        mViewModel.planList.forEach { item ->
            if (planMap.containsKey(item.date)) {
                planMap[item.date]?.add(item)
            } else {
                planMap[item.date] = arrayListOf(item)
            }
        }

        //加载设置日程数据
        val calendar = Calendar.getInstance()
        //今天后的第1天
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        // calendar is moved forward once before the first lookup, so column 1 is tomorrow, not
        // today. A date with no plans has no entry in planMap, so setList receives null for that
        // column.
        adapterDay1.setList(planMap[DateFormatter.formatDashMonthDay(calendar.timeInMillis)])
        //今天后的第2天
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        adapterDay2.setList(planMap[DateFormatter.formatDashMonthDay(calendar.timeInMillis)])
        //今天后的第3天
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        adapterDay3.setList(planMap[DateFormatter.formatDashMonthDay(calendar.timeInMillis)])
        //今天后的第4天
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        adapterDay4.setList(planMap[DateFormatter.formatDashMonthDay(calendar.timeInMillis)])
        //今天后的第5天
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        adapterDay5.setList(planMap[DateFormatter.formatDashMonthDay(calendar.timeInMillis)])
        // The same one-day steps fill the last two columns with today+6 and today+7. From 28
        // February in a non-leap year, these are 6 March and 7 March.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        adapterDay6.setList(planMap[DateFormatter.formatDashMonthDay(calendar.timeInMillis)])
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        adapterDay7.setList(planMap[DateFormatter.formatDashMonthDay(calendar.timeInMillis)])
    }

    /**
     * No observers are registered here. The columns are refreshed by calling loadData directly,
     * not by reacting to view model updates.
     */
    override fun initDataObserver() {

    }

    //关闭
    private fun closeActivity(view: View) {
        // Ends this screen and returns to whichever activity started it.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume covers the return from PlanCreateActivity, so a plan added
        // there appears in its column without any result callback.
        loadData()
    }
}
