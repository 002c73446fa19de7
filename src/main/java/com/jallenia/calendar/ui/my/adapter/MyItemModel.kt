/*
 * Describes one menu entry: an icon of any type, a display name and a schema string, parcelled in
 * that order.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MyItemModel(

    val iconUrl: Any,
    val name: String,
    val schema: String
) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue records the runtime type of iconUrl, so it must be a type that Parcel can
        // write. readValue uses that type tag to rebuild the value.
        out.writeValue(iconUrl)
        out.writeString(name)
        out.writeString(schema)
    }

    companion object CREATOR : Parcelable.Creator<MyItemModel> {
        override fun newArray(size: Int): Array<MyItemModel?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): MyItemModel {
            // If the icon reads back as null, the !! throws.
            val iconUrl = parcel.readValue(MyItemModel::class.java.classLoader)!!
            val name = parcel.readString()!!
            val schema = parcel.readString()!!
            return MyItemModel(iconUrl,name,schema)
        }

    }
}
