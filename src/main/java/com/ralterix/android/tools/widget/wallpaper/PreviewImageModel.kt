package com.ralterix.android.tools.widget.wallpaper

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 预览的一张壁纸：id、类型、图片地址
 */
@Keep
@Parcelize
data class PreviewImageModel(val id: Int, val type: Int, val url: String) : Parcelable
