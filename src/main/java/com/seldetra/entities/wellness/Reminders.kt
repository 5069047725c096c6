/*
 * Parcels a reminder made of title, subtitle, message, footer, a list of ActionsButtons, an image
 * URL and an optional CloseCard. The list is written as a count followed by its elements, and the
 * close card is written inline after an int presence flag. CREATOR walks this same sequence: four
 * strings, the counted buttons, the image URL, then the flag and any card. The CloseCard itself
 * also carries a counted button list, so its fields must be consumed in full as the last part of
 * the parcel. Any reordering must be made in both methods.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class Reminders(
    val title: String? = "",
    val subtitle: String? = "",
    val message: String? = "",
    val footer: String? = "",
    val actionButtons: ArrayList<ActionsButtons> = ArrayList(),
    val imageUrl: String? = "",
    val closeCard: CloseCard? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(message)
        parcel.writeString(footer)
        // The count lets the reader stop after the last button and move on to the image URL.
        parcel.writeInt(actionButtons.size)
        for (actionButton in actionButtons) {
            actionButton.writeToParcel(parcel, 0)
        }
        parcel.writeString(imageUrl)
        // Presence flag before the optional close card
        if (closeCard != null) {
            parcel.writeInt(1)
            closeCard.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Reminders> {
        override fun createFromParcel(parcel: Parcel): Reminders {
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val message = parcel.readString()
            val footer = parcel.readString()
            // Reads exactly the stored number of buttons. For example, a count of 3 reads three
            // ActionsButtons, and a count of 0 reads none.
            var size = parcel.readInt()
            val actionButtons = ArrayList<ActionsButtons>(size)
            while (size != 0) {
                actionButtons.add(ActionsButtons.CREATOR.createFromParcel(parcel))
                size--
            }
            val imageUrl = parcel.readString()
            // A nonzero flag hands the parcel to CloseCard.CREATOR, which reads its three strings
            // and its own counted button list.
            val closeCard = if (parcel.readInt() != 0) CloseCard.CREATOR.createFromParcel(parcel) else null
            return Reminders(title, subtitle, message, footer, actionButtons, imageUrl, closeCard)
        }

        override fun newArray(size: Int): Array<Reminders?> {
            return arrayOfNulls(size)
        }
    }
}
