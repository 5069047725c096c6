/*
 * Parcels a title, description and value as three strings, and CREATOR reads them back in the
 * order they were written.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class DefIMC(
    val title: String? = "",
    val description: String? = "",
    val value: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<DefIMC> {
        override fun createFromParcel(parcel: Parcel): DefIMC {
            // The reads follow the write order: title, description, value. Any of them may be
            // null.
            return DefIMC(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DefIMC?> {
            return arrayOfNulls(size)
        }
    }

}
