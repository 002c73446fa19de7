/*
 * Lets the user pick a Gregorian date and shows its lunar equivalent in the same text field, with
 * a banner ad for non-members. The field `date` links the two steps. The picker callback stores
 * the chosen date and displays it. The convert button later reads `date` rather than the displayed
 * text, splits it into year, month and day, and writes the lunar result back. The picker is
 * rebuilt each time it opens.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.view.View
import android.view.ViewGroup
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.base.InsertAdHelper
import com.jallenia.calendar.databinding.ActivityDateToDateBinding
import com.jallenia.calendar.ui.calendar.viewmodel.HoroscopeArticleViewModel
import java.util.Calendar
import java.util.Date
import unnamed.DateUtil
import unnamed.FeatureFlags
import unnamed.LunarConverter
import unnamed.PlateDateFormatter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

/**
 *公历转农历
 */
class DateTurnDateActivity : AdBaseActivity<HoroscopeArticleViewModel, ActivityDateToDateBinding>() {


    /**
     * Reassigned on every showTimePicker call, and the layout's confirm and cancel handlers refer
     * to it, so it must be built before they can fire.
     */
    private lateinit var mTimePickerView: TimePickerView

    /**
     * Starts as the current moment, so converting before any pick uses today; only the picker
     * callback replaces it.
     */
    private var date = Date()

    override fun getLayoutId(): Int =R.layout.activity_date_to_date

    override fun initDataObserver() {

        // Non-members get the ad container shown and a banner loaded into it; members get it
        // hidden with GONE, so it takes no space.
        if (ProjectConfig.config.isNotMember){
            mDataBinding.adContent.visibility=View.VISIBLE
            InsertAdHelper.showBannerAd(this, mDataBinding.adContent)
        }else{
            mDataBinding.adContent.visibility=View.GONE
        }
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }

        //选择日期
        mDataBinding.tvSelectDate.setOnClickListener {
            showTimePicker()
        }

        mDataBinding.tvConvert.setOnClickListener {

            // 公历转农历

            if (mDataBinding.tvSelectDate.text.toString().length>1){
                mDataBinding.tvBirthdayTitle.text="您的农历生日是"

                // Each part is formatted from the stored date and parsed with toInt, which throws
                // if the formatter returns anything but digits.
                var year = PlateDateFormatter.year(date).toInt()
                val month = PlateDateFormatter.month(date).toInt()
                val day = PlateDateFormatter.day(date).toInt()

                mDataBinding.tvSelectDate.setText(formatLunarDate(year, month, day))
            }

        }


    }

    private fun showTimePicker(){

        // Seeding the picker with the stored date reopens it at the last choice.
        val selectedDate = Calendar.getInstance()
        selectedDate.time = date

        //时间选择器
        mTimePickerView = TimePickerBuilder(
            self
        ) { date1, v ->//选中事件回调

            date = date1


            // Runs on confirm through returnData: it updates the shared date, shows it, and
            // switches the title back to the solar label.
            mDataBinding.tvSelectDate.text= DateUtil.formatDate(date1)
            mDataBinding.tvBirthdayTitle.text="您的公历生日是"



        }
            .setDividerColor("#E5E5E5".toColor())
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTextColorCenter( if (FeatureFlags.isDarkMode()) "#333333".toColor() else "#D23C36".toColor())
            .setTextColorOut( if (FeatureFlags.isDarkMode()) "#999999".toColor() else "#993D3D3D".toColor())
            .setContentTextSize(18)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f)
            .setLayoutRes(R.layout.layout_time_picker) { v ->
                v.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                    //点击确定事件
                    mTimePickerView.returnData()
                    // returnData fires the selection callback before dismiss closes the picker;
                    // cancel only dismisses, leaving date unchanged.
                    mTimePickerView.dismiss()
                }
                v.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
                    mTimePickerView.dismiss()
                }
            }
            .setDecorView(selfActivity().window?.decorView?.findViewById(android.R.id.content) as ViewGroup)
            .build()
        mTimePickerView.setDate(selectedDate)

        mTimePickerView!!.show()

    }

    private fun formatLunarDate(year: Int, month: Int, day: Int): String{

        // Needs at least three entries, read as year, month and day; each is truncated to Int
        // before the year, month and day characters are appended.
        var lunarArray = LunarConverter.solarToLunar(year, month, day)

        var lunarFormatString =
            StringBuffer().append(lunarArray[0].toInt()).append("年")
                .append(lunarArray[1].toInt()).append("月")
                .append(lunarArray[2].toInt()).append("日").toString()

        return lunarFormatString
    }


}
