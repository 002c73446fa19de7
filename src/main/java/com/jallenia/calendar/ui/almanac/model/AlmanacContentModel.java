/*
 * Marker-style Parcelable that carries no fields. writeToParcel stores a single int. The nested
 * Creator reads that int back, discards it and returns a new empty instance.
 */
package com.jallenia.calendar.ui.almanac.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public class AlmanacContentModel implements Parcelable {

    public static final Parcelable.Creator<AlmanacContentModel> CREATOR = new Creator();

    public AlmanacContentModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This int is the whole payload. createFromParcel must read exactly one int so the parcel
        // position stays aligned for whatever follows.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<AlmanacContentModel> {
        @Override
        public final AlmanacContentModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new AlmanacContentModel();
        }

        @Override
        public final AlmanacContentModel[] newArray(int i) {
            return new AlmanacContentModel[i];
        }
    }
}
