/*
 * Describes one editable profile row: a name, a type code from the companion constants, the value
 * being edited and four corner radii. writeToParcel stores name, type, value and radii in that
 * order, and EditProfileModelCreator reads them back in the same order. equals and hashCode are
 * overridden so the float array is compared by content, not by reference.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EditProfileModel(

    val name:String,//key
    val type: Int,
    val value:String = "",//需要编辑的数据
    val radiusArray:FloatArray = floatArrayOf(11f, 11f, 11f, 11f)

):Parcelable{

    companion object{

        const val TYPE_NICKNAME = 0//昵称
        const val TYPE_REALNAME = 1
        const val TYPE_BIRTHDAY = 2//农历生日
        const val TYPE_SEX = 3//性别
        const val TYPE_PLACE_OF_RESIDENCE = 4//常驻地点
        const val TYPE_PLACE_OF_BIRTH = 5
        const val TYPE_INDIVIDUALITY = 6//个性签名
        const val TYPE_PHONE_NUMBER = 7//手机号
        const val TYPE_WX = 8//微信

        const val TYPE_PASSWORD = 9//密码

        @JvmField
        val CREATOR = EditProfileModelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(type)
        out.writeString(value)
        out.writeFloatArray(radiusArray)
    }

    class EditProfileModelCreator:Parcelable.Creator<EditProfileModel>{
        override fun newArray(size: Int): Array<EditProfileModel?> = arrayOfNulls(size)

        /**
         * Reads must keep the order of writeToParcel. A null string or array fails the !! and
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): EditProfileModel {
            val name = parcel.readString()!!
            val type = parcel.readInt()
            val value = parcel.readString()!!
            val radiusArray = parcel.createFloatArray()!!
            return EditProfileModel(name,type,value,radiusArray)
        }

    }

    /**
     * A data class on its own would compare radiusArray by reference. Here it is compared element
     * by element, so two copies holding the same radii are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EditProfileModel

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false
        if (!radiusArray.contentEquals(other.radiusArray)) return false

        return true
    }

    /**
     * Combines the fields with the multiply-by-31 scheme. It uses contentHashCode for the radii so
     * that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type
        result = 31 * result + value.hashCode()
        result = 31 * result + radiusArray.contentHashCode()
        return result
    }


}
