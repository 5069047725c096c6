/*
 * Carries a title, description and link through an Android Parcel as three strings, and CREATOR
 * rebuilds the object by reading them back in the same order.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class AdditionalInfo(
    val title: String? = "",
    val description: String? = "",
    val link: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<AdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfo {
            // Kotlin evaluates the arguments left to right, so the reads happen in the order
            // title, description, link, which is the order they were written.
            return AdditionalInfo(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }

}
