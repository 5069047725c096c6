/*
 * Carries no data: writeToParcel writes a single marker int of 1, and CREATOR returns a new
 * instance when it reads a nonzero marker.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class OptionsQuestions() : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<OptionsQuestions> {
        override fun createFromParcel(parcel: Parcel): OptionsQuestions? {
            // A marker of 0 gives null; a marker of 1, as written above, gives a fresh instance.
            return if (parcel.readInt() != 0)
                OptionsQuestions() else null

        }

        override fun newArray(size: Int): Array<OptionsQuestions?> {
            return arrayOfNulls(size)
        }
    }
}
