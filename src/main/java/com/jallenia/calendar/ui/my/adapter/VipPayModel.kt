/*
 * Describes one payment method by icon source, name and type (TYPE_ZFB or TYPE_WX) and implements
 * Parcelable by hand, so it can travel in a Bundle or Intent.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**VipPayModel: VIP支付方式数据 */
@Keep
data class VipPayModel(
    val iconUrl: Any,     //图标
    val name: String, //名称
    val type: Int     //类型:0支付宝，1微信
) : Parcelable {

    /**
     * Writes iconUrl, name and type in that order; createFromParcel must read them back in the
     * same order. writeValue throws for a value type Parcel cannot write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(iconUrl)
        parcel.writeString(name)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val TYPE_ZFB = 0
        const val TYPE_WX = 1

        @JvmField
        val CREATOR: Parcelable.Creator<VipPayModel> =
            object : Parcelable.Creator<VipPayModel> {

                override fun createFromParcel(parcel: Parcel): VipPayModel {
                    // A null name read back fails the non-null assertion and throws.
                    return VipPayModel(
                        parcel.readValue(VipPayModel::class.java.classLoader) as Any,
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<VipPayModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
