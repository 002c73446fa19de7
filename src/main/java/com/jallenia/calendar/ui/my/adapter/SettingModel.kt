/*
 * Describes one settings row: a name, a type code for the agreements, account, feedback, version
 * check or QQ rows, an optional value and four corner radii. writeToParcel and SettingModelCreator
 * use the same field order. equals and hashCode compare the radii by content. Its fields and
 * parcel layout match EditProfileModel field for field.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SettingModel(
    val name:String,//key
    val type: Int,
    val value:String = "",//需要编辑的数据
    val radiusArray:FloatArray = floatArrayOf(11f, 11f, 11f, 11f)
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(type)
        out.writeString(value)
        // writeFloatArray stores the array length before the elements, and createFloatArray relies
        // on that length.
        out.writeFloatArray(radiusArray)
    }

    /**
     * Overridden so that radiusArray is compared by contents, since a data class alone would
     * compare the array reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SettingModel

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false
        if (!radiusArray.contentEquals(other.radiusArray)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type
        result = 31 * result + value.hashCode()
        result = 31 * result + radiusArray.contentHashCode()
        return result
    }

    companion object {
        //用户协议、隐私政策、会员服务协议、诊断
        const val TYPE_PRIVATE = 0
        //账号与安全
        const val TYPE_USER = 1
        //意见反馈
        const val TYPE_FEEDBACK = 2
        //版本检测
        const val TYPE_VERSION = 3
        //QQ
        const val TYPE_QQ = 4

        @JvmField
        val CREATOR = SettingModelCreator()
    }

    class SettingModelCreator : Parcelable.Creator<SettingModel> {

        override fun newArray(size: Int): Array<SettingModel?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): SettingModel {
            val name = parcel.readString()!!
            val type = parcel.readInt()
            // value is a non-null String, so parcels written by writeToParcel always hold a
            // non-null string here and the !! holds.
            val value = parcel.readString()!!
            val radiusArray = parcel.createFloatArray()!!
            return SettingModel(name,type,value,radiusArray)
        }
    }
}
