/*
 * Room entity for a keyword group row that is also Parcelable and can serve as a typed list item.
 * Only id, name and icon are columns. keywordList and itemType are ignored by Room and exist only
 * in memory or inside a Parcel.
 */
package com.jallenia.base.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeProvider

@Entity(tableName = "jiemeng_group")
data class JiemengGroup(
    //唯一id
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int,

    //名称
    @ColumnInfo(name = "name")
    var name: String?,

    //Icon
    @ColumnInfo(name = "icon")
    var icon: String?,

    //关键词列表
    @Ignore
    var keywordList: MutableList<JiemengKeyword>,

    @Ignore
    override var itemType: Int
): Parcelable,ItemTypeProvider {

    constructor() : this(
        1,
        "",
        "",
        ArrayList(),
        1
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(icon)
        // The keyword count goes before the keywords so the reader knows how many records follow,
        // so two keywords give [2, keyword, keyword].
        out.writeInt(keywordList.size)
        keywordList.forEach {
            // Each keyword writes itself inline into the same Parcel, so this layout must match
            // JiemengKeyword's own reader.
            it.writeToParcel(out, flags)
        }
        out.writeInt(itemType)
    }

    companion object CREATOR : Parcelable.Creator<JiemengGroup> {
        override fun createFromParcel(parcel: Parcel): JiemengGroup = JiemengGroup(parcel)

        override fun newArray(size: Int): Array<JiemengGroup?> = arrayOfNulls(size)
    }

    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString(),
        icon =parcel.readString(),
        keywordList =parcel.readInt().let { count -> ArrayList<JiemengKeyword>(count).also { list -> repeat(count) { list.add(JiemengKeyword.CREATOR.createFromParcel(parcel)) } } },
        itemType=parcel.readInt()
    )


}
