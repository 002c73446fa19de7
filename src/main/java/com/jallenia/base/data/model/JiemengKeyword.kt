/*
 * Room entity for a keyword row linked to an optional group id and class id. It is also
 * Parcelable, so keywords can be embedded in a group's Parcel.
 */
package com.jallenia.base.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName as FieldAlias

@Entity(tableName = "jiemeng_keywords")
data class JiemengKeyword(

    //keyId
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int,

    //关键词分组id
    @FieldAlias("groupId")
    @ColumnInfo(name = "group_id")
    var groupId: Int?,

    //关键词分类id
    @FieldAlias("classId")
    @ColumnInfo(name = "class_id")
    var classId:Int?,

    //关键词内容
    @ColumnInfo(name = "keyword")
    var keyword: String?

): Parcelable {
    @Ignore
    constructor() : this(
        1,
        1,
        1,
       ""
    )
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // Each nullable id is written as a flag, 0 for null or 1 then the value. For example,
        // groupId 3 with a null classId gives [id, 1, 3, 0, keyword].
        if (groupId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(groupId!!)
        }
        if (classId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(classId!!)
        }
        out.writeString(keyword)
    }

    companion object CREATOR : Parcelable.Creator<JiemengKeyword> {
        override fun createFromParcel(parcel: Parcel): JiemengKeyword = JiemengKeyword(parcel)

        override fun newArray(size: Int): Array<JiemengKeyword?> = arrayOfNulls(size)
    }

    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        groupId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        classId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        keyword =parcel.readString(),
    )
}
