/*
 * Parcels a title and description as two strings; CREATOR reads them back in the same order.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class PreviewsWindows(
    val title: String? = "",
    val description: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<PreviewsWindows> {
        override fun createFromParcel(parcel: Parcel): PreviewsWindows {
            // Reads title and then description, matching the write order; either may be null.
            return PreviewsWindows(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PreviewsWindows?> {
            return arrayOfNulls(size)
        }
    }

}
