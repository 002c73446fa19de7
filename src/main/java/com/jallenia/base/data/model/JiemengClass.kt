/*
 * Room entity for a keyword class row that can also be passed through a Parcel. The selection flag
 * is kept only in memory and is never stored as a column. writeToParcel and the private Parcel
 * constructor must handle the fields in the same order.
 */
package com.jallenia.base.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName as FieldAlias

@Entity(tableName = "jiemeng_class")
data class JiemengClass(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int,

    //关键词分组id
    @FieldAlias("groupId")
    @ColumnInfo(name = "group_id")
    var groupId: Int?,

    //名称
    @ColumnInfo(name = "name")
    var name: String?,

    //是否选中
    @Ignore
    var isSelect:Boolean
): Parcelable {
    /**
     * The constructor Room builds rows with; defaults are id 1, group 1, empty name, unselected.
     */
    constructor() : this(
        1,
        1,
       "",
        false
    )
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // Nullable groupId is written as a presence flag, 0 for null or 1 followed by the value,
        // so null becomes [0] and 5 becomes [1, 5].
        if (groupId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(groupId!!)
        }
        out.writeString(name)
        out.writeInt(if (isSelect) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<JiemengClass> {
        override fun createFromParcel(parcel: Parcel): JiemengClass = JiemengClass(parcel)

        override fun newArray(size: Int): Array<JiemengClass?> = arrayOfNulls(size)
    }

    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        groupId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        name = parcel.readString(),
        isSelect =parcel.readInt() != 0,
    )
}
