/*
 * Parcels a title, message and footer as three strings; CREATOR restores them in the same order,
 * and each may be null.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class MessageIMC(
    val title: String? = "",
    val message: String? = "",
    val footer: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(footer)
    }

    companion object CREATOR : Parcelable.Creator<MessageIMC> {
        override fun createFromParcel(parcel: Parcel): MessageIMC {
            // The reads match the write order exactly: title, message, footer.
            return MessageIMC(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MessageIMC?> {
            return arrayOfNulls(size)
        }
    }
}
