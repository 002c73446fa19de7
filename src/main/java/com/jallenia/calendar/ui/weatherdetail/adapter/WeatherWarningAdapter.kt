/*
 * Binds weather warning items into list rows: an icon, background and title looked up from
 * WeatherResources by the item's code, plus the description text. On the very first convert call
 * only, it asks the hosting activity, through AdHelper, to load an ad into that row's ad
 * container. It reveals that container once the ad arrives, and the count field is what limits the
 * load to one call.
 */
package com.jallenia.calendar.ui.weatherdetail.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherWarningBean
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdHelper
import unnamed.WeatherResources

class WeatherWarningAdapter(
    layoutResId: Int,
    data: MutableList<WeatherWarningBean.ItemWeatherWarning>?
) : BaseQuickAdapter<WeatherWarningBean.ItemWeatherWarning, BaseViewHolder>(layoutResId, data) {

    /**
     * Counts convert calls for this adapter instance and is never reset, so recycled or rebound
     * rows never start a second ad load.
     */
    private var count =0

    override fun convert(holder: BaseViewHolder, item: WeatherWarningBean.ItemWeatherWarning) {


        // The ad is only loaded while binding the first item
        if (count==0){
            // The context is cast to AdBaseActivity, so the adapter only works when hosted by that
            // activity type; any other host makes the cast throw.
            with(AdHelper) {
                (context as AdBaseActivity<*, *>).loadAd(
                    container = holder.getView<LinearLayout>(R.id.GMV8X20c),
                    onAdLoadedListener = { _, _, _ ->
                        holder.setVisible(R.id.GMV8X20c,true)
                    }
                )
            }
        }

        holder.setImageResource(R.id.MG0xqZ,WeatherResources.getWarningIcon(item.code))
        holder.setBackgroundResource(R.id.MG0xqZ,WeatherResources.getColorIcon(item.code))
        // The title joins three parts: the warning text for the code, then its colour name, then
        // the fixed suffix.
        holder.setText(R.id.X42Hvc,WeatherResources.getWarningText(item.code)+WeatherResources.getColorName(item.code)+"预警")

        holder.setText(R.id.QE,item.description)


        // Incremented after binding, so only the first call ever sees zero.
        count++;
    }
}
