/*
 * Reads colors, dimensions and drawables from the resources of the application returned by
 * Utils.getApp(), and turns color strings into color ints with a fallback color when parsing
 * fails.
 */
package com.jallenia.base.extension

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import com.jallenia.base.util.Utils

/**
 * resource color
 */
@ColorInt
fun getResColor(@ColorRes id: Int): Int {
    return Utils.getApp().resources.getColor(id)
}
/**
 * resource dimen
 */
fun getResDimen(@DimenRes id: Int): Float {
    // getDimension returns the value already converted to pixels for the current display metrics.
    return Utils.getApp().resources.getDimension(id)
}

/**
 * resource drawable
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun getResDrawable(@DrawableRes id: Int): Drawable? {
    return Utils.getApp().resources.getDrawable(id)
}

/**
 * ColorString to Color
 */
@ColorInt
@JvmOverloads
fun getStringColor(colorString: String?, defaultColor: Int = Color.WHITE): Int {
    return try {
        // Any exception from parsing a bad or null string returns defaultColor, which is white
        // unless another color is passed.
        Color.parseColor(colorString)
    } catch (e:Exception) {
        defaultColor
    }
}

/**
 * ColorString to Color
 */
@ColorInt
fun String.toColor(defaultColor: Int = Color.WHITE): Int {
    // Delegates to getStringColor, so it uses the same fallback rules.
    return getStringColor(this, defaultColor)
}
