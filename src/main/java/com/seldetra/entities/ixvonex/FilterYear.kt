/*
 * Represents a year option with a description and a flag, written to a Parcel as two strings and
 * an int.
 */
package com.seldetra.entities.ixvonex

import android.os.Parcel
import android.os.Parcelable

data class FilterYear(var year: String, var description: String, var flag: Boolean) : Parcelable{

    /**
     * The string form is the year alone.
     */
    override fun toString(): String {
        return year
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
        parcel.writeString(description)
        parcel.writeInt(if (flag) {
            1
        } else {
            0
        })
    }

    companion object CREATOR : Parcelable.Creator<FilterYear> {
        override fun createFromParcel(parcel: Parcel): FilterYear {
            // Arguments are evaluated left to right, so the reads happen in write order: year,
            // description, then the flag, where any nonzero int means true.
            return FilterYear(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FilterYear?> {
            return arrayOfNulls(size)
        }
    }
}
