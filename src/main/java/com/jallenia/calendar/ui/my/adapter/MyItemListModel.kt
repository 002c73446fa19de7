/*
 * Groups MyItemModel entries under a title with a showMore flag and parcels them by hand. Each
 * item is written inline through its own writeToParcel and read back through MyItemModel.CREATOR
 * in the same order. The flag follows the items and is stored as an int.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MyItemListModel(
    val title:String,
    val list:List<MyItemModel>,
    val showMore:Boolean = true
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(list.size)
        list.forEach {
            // This writes only the item's fields, with no class name or null marker. Reading must
            // therefore go through MyItemModel.CREATOR rather than readParcelable.
            it.writeToParcel(out,flags)
        }
        // The boolean is stored as an int, with true as 1 and false as 0.
        out.writeInt(if (showMore) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MyItemListModel> {
        override fun newArray(size: Int): Array<MyItemListModel?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): MyItemListModel {
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<MyItemModel>(size)
            for (i in 0 until size) {
                list.add(MyItemModel.CREATOR.createFromParcel(parcel))
            }
            // Any nonzero int restores showMore as true.
            val size2 = parcel.readInt()
            return MyItemListModel(title, list,size2 != 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyItemListModel) return false

        if (title != other.title) return false
        // Compares the items pairwise using MyItemModel's data-class equals.
        if (list != other.list) return false
        if (showMore != other.showMore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + list.hashCode()
        result = 31 * result + (if (showMore) 1 else 0)
        return result
    }

}
