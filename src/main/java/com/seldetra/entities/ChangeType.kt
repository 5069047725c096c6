/*
 * A selectable change option with a code, a title and an enabled flag, passed between Android
 * components as a Parcelable.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable

class ChangeType(
    val code: String,
    var title: String,
    var enabled: Boolean
) : Parcelable {

    /**
     * Reads in writeToParcel order; code and title must be non-null. Enabled is stored as 1 or 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The boolean is written as an int because the read side compares that int with zero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.code)
        parcel.writeString(this.title)
        parcel.writeInt(if (this.enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ChangeType> {
        override fun createFromParcel(parcel: Parcel): ChangeType = ChangeType(parcel)
        override fun newArray(size: Int): Array<ChangeType?> = arrayOfNulls(size)
    }
}
