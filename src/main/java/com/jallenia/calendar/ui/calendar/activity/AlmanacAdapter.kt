/*
 * Binds one stored almanac row into a list item. It turns the row's millisecond timestamp into a
 * Date and reads the Gregorian year, month and day from it. It then asks LunarData for the lunar
 * date, stem-branch year/month/day, zodiac, duty god, 建除 and lunar mansion, and writes each as
 * text. On weekends the year, date and weekday views turn red; on other days they are dark grey.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.almanac.db.entity.OldAlmanacEntity

import java.util.Calendar

import unnamed.AlmanacUtils
import unnamed.FeatureFlags
import unnamed.LunarData

class AlmanacAdapter(layoutResId: Int) : BaseQuickAdapter<OldAlmanacEntity, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: OldAlmanacEntity) {
        val date = AlmanacUtils.millisToDate(item.timesInMillis)
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        val calendar2 = Calendar.getInstance().apply {
            time = date
        }
        val calendar3 = Calendar.getInstance().apply {
            time = date
        }
        // All three Calendar instances hold the same date, so year, month and day all describe the
        // same instant.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar2.get(Calendar.MONTH)
        val day = calendar3.get(Calendar.DAY_OF_MONTH)

        val lunar = LunarData.fromDate(date)
        //年
        if (year == Calendar.getInstance().get(Calendar.YEAR)) {
            // The year is checked against the current year when the row is bound, so a row from
            // this year shows 今年 instead of its number.
            holder.setText(R.id.tv_year,"今年")
        }else {
            holder.setText(R.id.tv_year,"$year" + "年")
        }
        // Calendar.MONTH counts from zero, so add one before display; March gives 2, which shows
        // as 3月.
        holder.setText(R.id.tv_date,"${month + 1}月${day}日")
        holder.setText(R.id.tv_week,"星期${lunar.getWeekInChinese()}")
        holder.setText(R.id.tv_lunar,"农历 ${lunar.getMonthInChinese()}月${lunar.getDayInChinese()}")
        holder.setText(R.id.tv_gan_zhi,lunar.getYearGan() + lunar.getYearZhi() + "年 " + lunar.getMonthGan() + lunar.getMonthZhi() + "月 " + lunar.getDayGan() + lunar.getDayZhi() + "日" + " 属" + lunar.getYearShengXiao())
        holder.setText(R.id.tv_duty,"值神：${lunar.getDayTianShen()}     建除：${lunar.getZhiXing()}日")
        holder.setText(R.id.tv_xiu,"二十八星宿:${lunar.getXiu()}${lunar.getZheng()}${lunar.getAnimal()}宿星")
        holder.setText(R.id.tv_day_desc,AlmanacUtils.describeDate(date))

        // The weekend red has two shades, chosen by FeatureFlags.isAlternate().
        val textColor = if (FeatureFlags.isAlternate()) "#E10000" else  "#D43D3C"
        // Week values 0 and 6 count as weekend. Both branches set all three views, so recycled
        // holders never keep the colour of an earlier row.
        if (lunar.getWeek() == 0 || lunar.getWeek() == 6) {
            holder.setTextColor(R.id.tv_year,Color.parseColor(textColor))
            holder.setTextColor(R.id.tv_date,Color.parseColor(textColor))
            holder.setTextColor(R.id.tv_week,Color.parseColor(textColor))
        }else {
            holder.setTextColor(R.id.tv_year,Color.parseColor("#333333"))
            holder.setTextColor(R.id.tv_date,Color.parseColor("#333333"))
            holder.setTextColor(R.id.tv_week,Color.parseColor("#333333"))
        }
    }


}
