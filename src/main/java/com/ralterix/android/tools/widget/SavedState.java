/*
 * Carries a view's float progress through saved instance state. writeToParcel appends progress
 * after the superclass state, the Parcel constructor reads it back in the same order, and CREATOR
 * rebuilds instances.
 */
package com.ralterix.android.tools.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SavedState extends View.BaseSavedState {
    private float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return this.progress;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Must stay after super.writeToParcel and match the read in the Parcel constructor, or the
        // float is read from the wrong position.
        out.writeFloat(this.progress);
    }

    SavedState(Parcelable superState) {
        super(superState);
    }

    private SavedState(Parcel in) {
        super(in);
        this.progress = in.readFloat();
    }


    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
        public SavedState createFromParcel(Parcel source) {
            return new SavedState(source);
        }

        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
