/*
 * Parcels a card with title, message, footer and a list of ActionsButtons. The list is written as
 * a count followed by each button's own fields, and CREATOR reads the count first so it knows how
 * many buttons to rebuild.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class CloseCard(
    val title: String? = "",
    val message: String? = "",
    val footer: String? = "",
    val actionButtons: ArrayList<ActionsButtons> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(footer)
        // The count goes first so the reader can tell where the list ends; the buttons carry no
        // terminator of their own.
        parcel.writeInt(actionButtons.size)
        for (actionButton in actionButtons) {
            actionButton.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CloseCard> {
        override fun createFromParcel(parcel: Parcel): CloseCard {
            val title = parcel.readString()
            val message = parcel.readString()
            val footer = parcel.readString()
            var size = parcel.readInt()
            val actionButtons = ArrayList<ActionsButtons>(size)
            // Counts down from the stored size. For example, a size of 2 reads two ActionsButtons
            // and stops, and a size of 0 yields an empty list without reading anything.
            while (size != 0) {
                actionButtons.add(ActionsButtons.CREATOR.createFromParcel(parcel))
                size--
            }
            return CloseCard(title, message, footer, actionButtons)
        }

        override fun newArray(size: Int): Array<CloseCard?> {
            return arrayOfNulls(size)
        }
    }

}
