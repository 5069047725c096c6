/*
 * Parcels a message with title, description, an optional ButtonAction and an image string. The
 * button is written inline after an int presence flag, so CREATOR must read the flag and any
 * button fields before it reaches the image.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class EndMessage(
    val title: String? = "",
    val description: String? = "",
    val actionButton: ButtonAction? = null,
    val image: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // Presence flag before the optional button
        if (actionButton != null) {
            parcel.writeInt(1)
            actionButton.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The image comes after the button block, so it is read only after the button's fields
        // have been consumed.
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EndMessage> {
        override fun createFromParcel(parcel: Parcel): EndMessage {
            // Left-to-right argument evaluation keeps the reads in write order: title,
            // description, flag plus optional button, then image.
            return EndMessage(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ButtonAction.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EndMessage?> {
            return arrayOfNulls(size)
        }
    }
}
