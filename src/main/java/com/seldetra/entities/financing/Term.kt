/*
 * Holds a title and a description and writes them to an Android Parcel as two strings, which the
 * Parcel constructor reads back in the same order.
 */
package com.seldetra.entities.financing

import android.os.Parcel
import android.os.Parcelable

class Term(var title: String,
           var description: String): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Term> {
        override fun createFromParcel(parcel: Parcel): Term {
            return Term(parcel)
        }

        override fun newArray(size: Int): Array<Term?> {
            return arrayOfNulls(size)
        }
    }

}
