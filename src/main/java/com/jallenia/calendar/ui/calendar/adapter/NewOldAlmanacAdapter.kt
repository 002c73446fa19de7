/*
 * Binds one almanac page per Date in a RecyclerView list. For each date, convert builds a
 * LunarData and fills labelled TextViews with styled spans whose colours follow the FeatureFlags
 * theme checks. It then feeds a nested hour list, marking the current hour slot only when the page
 * shows today.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.OldAlmanacHourLuckEntity
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.R
import com.didichuxing.doraemonkit.util.SpanUtils
import unnamed.DisplayMetricsHelper
import unnamed.FeatureFlags
import unnamed.LunarData
import unnamed.TextSpanUtil
import java.util.Calendar
import java.util.Date

/**
 * Each list item is a Date, and every view is filled from that date alone; the adapter itself
 * holds no state between binds.
 */
class NewOldAlmanacAdapter : BaseQuickAdapter<Date, BaseViewHolder>(R.layout.kRG0Qt) {
    override fun convert(holder: BaseViewHolder, item: Date) {
        // All lunar text below reads from this single object, so it is built once per bind.
        val data = LunarData.fromDate(item)
        val sysCalendar = Calendar.getInstance().apply { time = item }
        // The Huangdi era year is the Gregorian YEAR plus 2697; for example, 2024 gives 4721,
        // which toChineseNumber then renders.
        val huangdiYear = sysCalendar.get(Calendar.YEAR) + 2697
        
        holder.getView<TextView>(R.id.ll4BZegth).text = "黄帝纪元" + TextSpanUtil.toChineseNumber(huangdiYear) + "年"
        // Label colour: either high-contrast flag gives #E10000; otherwise muted theme gives
        // #C63636 and the default is #D43D3C. Value text follows the same branches with #000000,
        // #2B2B2B and #333333. A 10dp space separates label and value.
        holder.getView<TextView>(R.id.igKfcbL).text = SpanUtils()
            .append("五行").setBold().setForegroundColor(if (!FeatureFlags.isHighContrast() && !FeatureFlags.isHighContrastAlt()) (if (FeatureFlags.isMutedTheme()) "#C63636".toColor() else Color.parseColor("#D43D3C")) else Color.parseColor("#E10000")).appendSpace(DisplayMetricsHelper.dp2px(10))
            .append(data.wuXing()).setForegroundColor(if (!FeatureFlags.isHighContrast() && !FeatureFlags.isHighContrastAlt()) (if (FeatureFlags.isMutedTheme()) "#2B2B2B".toColor() else Color.parseColor("#333333")) else Color.parseColor("#000000"))
            .create()
        // The value reads "<branch>日冲<animal>", then a 5dp gap, then "煞<sha>", each span with the
        // value colour.
        holder.getView<TextView>(R.id.TEcc3).text = SpanUtils()
            .append("冲煞").setBold().setForegroundColor(if (!FeatureFlags.isHighContrast() && !FeatureFlags.isHighContrastAlt()) (if (FeatureFlags.isMutedTheme()) "#C63636".toColor() else Color.parseColor("#D43D3C")) else Color.parseColor("#E10000")).appendSpace(DisplayMetricsHelper.dp2px(10))
            .append("${data.chongDayBranch()}日冲${data.chongAnimal()}").setForegroundColor(if (!FeatureFlags.isHighContrast() && !FeatureFlags.isHighContrastAlt()) (if (FeatureFlags.isMutedTheme()) "#2B2B2B".toColor() else Color.parseColor("#333333")) else Color.parseColor("#000000")).appendSpace(DisplayMetricsHelper.dp2px(5))
            .append("煞${data.sha()}").setForegroundColor(if (!FeatureFlags.isHighContrast() && !FeatureFlags.isHighContrastAlt()) (if (FeatureFlags.isMutedTheme()) "#2B2B2B".toColor() else Color.parseColor("#333333")) else Color.parseColor("#000000"))
            .create()
        holder.getView<TextView>(R.id.WIrHTe0).text = SpanUtils()
            .append("值神").setBold().setForegroundColor(if (!FeatureFlags.isHighContrast() && !FeatureFlags.isHighContrastAlt()) (if (FeatureFlags.isMutedTheme()) "#C63636".toColor() else Color.parseColor("#D43D3C")) else Color.parseColor("#E10000")).appendSpace(DisplayMetricsHelper.dp2px(10))
            .append(data.zhiShen()).setForegroundColor(if (!FeatureFlags.isHighContrast() && !FeatureFlags.isHighContrastAlt()) (if (FeatureFlags.isMutedTheme()) "#2B2B2B".toColor() else Color.parseColor("#333333")) else Color.parseColor("#000000"))
            .create()
        holder.getView<TextView>(R.id.rsTpI8E8B5).text = "${data.lunarDay()}日"
        holder.getView<TextView>(R.id.qvCbj3Ng).text = TextSpanUtil.formatList(data.dayJiShen)
        holder.getView<TextView>(R.id.WlHXHouM).text = data.pengZu()
        holder.getView<TextView>(R.id.eZhjD).text = TextSpanUtil.formatList(data.dayXiongSha)
        holder.getView<TextView>(R.id.uEBDB).text = "${data.monthGanZhi()} ${data.dayGanZhi()}"
        holder.getView<TextView>(R.id.TYtzN).text = "${data.xiuName()}${data.xiuAnimal()}${data.xiuElement()}宿星"
        // Each yi term goes through formatSpan separately and the results are joined with single
        // spaces; an empty list leaves the view blank.
        holder.getView<TextView>(R.id.TtP).text = data.dayYi.joinToString(" ") { TextSpanUtil.formatSpan(it) }
        holder.getView<TextView>(R.id.maezhQCn5).text = data.dayJi.joinToString(" ") { TextSpanUtil.formatSpan(it) }


        // 判断是否是今天和当前时辰
        val today = Calendar.getInstance()
        val itemCal = Calendar.getInstance().apply { time = item }
        // Comparing ERA, YEAR and DAY_OF_YEAR matches the same calendar day in the default time
        // zone, regardless of the time of day.
        val isToday = today.get(Calendar.ERA) == itemCal.get(Calendar.ERA) &&
                      today.get(Calendar.YEAR) == itemCal.get(Calendar.YEAR) &&
                      today.get(Calendar.DAY_OF_YEAR) == itemCal.get(Calendar.DAY_OF_YEAR)
                      
        // Integer division groups hours into two-hour slots that start at odd hours: 0→0, 1 and
        // 2→1, 22→11, 23→12.
        val currentHourIndex = (today.get(Calendar.HOUR_OF_DAY) + 1) / 2

        // 设置时辰运势数据
        val rvHourLuck = holder.getView<RecyclerView>(R.id.CkDBdJ)
        // Reusing the adapter already on the recycled view means a rebind only swaps its data
        // instead of building a new adapter.
        var hourAdapter = rvHourLuck.adapter as? OldAlmanacHourLuckAdapter
        if (hourAdapter == null) {
            hourAdapter = OldAlmanacHourLuckAdapter()
        }
        if (rvHourLuck.adapter == null) {
            rvHourLuck.adapter = hourAdapter
        }
        // Only the entry whose index equals currentHourIndex gets true, and only for today's page;
        // every other entry, and every entry on other days, gets false.
        hourAdapter.setList(TextSpanUtil.getHourNames(item).mapIndexed { index, hourName ->
            OldAlmanacHourLuckEntity(hourName, isToday && currentHourIndex == index)
        })
    }
}
