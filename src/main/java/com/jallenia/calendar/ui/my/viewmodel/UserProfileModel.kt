/*
 * Holds a user's nickname and avatar URL and makes them Parcelable, writing both strings in a
 * fixed order that the creator reads back.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserProfileModel(
    val nickName: String,
    val avatarUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileModel> = Creator()
    }

    class Creator : Parcelable.Creator<UserProfileModel> {
        override fun createFromParcel(parcel: Parcel): UserProfileModel {
            // Reads nickName then avatarUrl, matching writeToParcel's order; !! throws if either
            // string is null.
            return UserProfileModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserProfileModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nickName)
        out.writeString(avatarUrl)
    }
}
