/*
 * Binds each weather option's icon and name into a grid cell and restyles the cell's shape
 * background to mark the selected one. Selection is the public selectedPosition, which callers set
 * and then must notify the affected rows for, since the adapter does not redraw by itself.
 */
package com.jallenia.calendar.ui.weatherdetail.fragment

import android.widget.ImageView
import android.widget.TextView
import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.R
import unnamed.WeatherFeedbackItem

class WeatherFeedbackAdapter(layoutResId: Int) :
    BaseQuickAdapter<WeatherFeedbackItem, BaseViewHolder>(layoutResId) {

    /**
     * -1 means no selection; no row position matches it.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: WeatherFeedbackItem) {

        // Nullable lookups mean a layout lacking any of these views just skips that part of the
        // binding.
        val llWeather = holder.getViewOrNull<ShapeLinearLayout>(R.id.KzmnmMuk7)
        val ivWeather = holder.getViewOrNull<ImageView>(R.id.r8)
        val tvWeather = holder.getViewOrNull<TextView>(R.id.RuGAEDTnL)
        ivWeather?.setImageResource(item.iconRes)
        tvWeather?.text = item.name



        // The selected cell gets a stronger white fill and a white border; every other cell gets a
        // fainter fill and a transparent border.
        if(selectedPosition == holder.layoutPosition){
            llWeather?.shapeBuilder?.setSolidColor("#99FFFFFF".toColor())?.setStrokeColor("#FFFFFF".toColor())?.applyTo(llWeather)
        }else{
            llWeather?.shapeBuilder?.setSolidColor("#26FFFFFF".toColor())?.setStrokeColor("#00000000".toColor())?.applyTo(llWeather)
        }
    }
}
