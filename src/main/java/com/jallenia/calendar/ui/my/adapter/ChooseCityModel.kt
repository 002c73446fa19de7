/*
 * Holds a titled list of Place objects and writes its Parcelable form by hand. The title goes
 * first, then a count, then each Place in list order, and CREATOR reads them back in that order.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.jallenia.base.data.model.Place

@Keep
data class ChooseCityModel(

    val title: String,
    val list:List<Place>
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The count must come before the entries so that createFromParcel knows how many Place
        // objects to read back.
        out.writeInt(list.size)
        list.forEach {
            out.writeParcelable(it,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChooseCityModel> {

        override fun newArray(size: Int): Array<ChooseCityModel?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): ChooseCityModel {
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<Place>(size)
            for (i in 0 until size) {
                // Each read mirrors writeParcelable above. A null entry fails the !! and throws.
                list.add(parcel.readParcelable(ChooseCityModel::class.java.classLoader)!!)
            }
            return ChooseCityModel(title,list)
        }
    }
}
