/*
 * Parcels a button label and type as two strings, with the same layout as ActionsButtons; CREATOR
 * reads them back in write order.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class ButtonAction(
    val label: String? = "",
    val type: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<ButtonAction> {
        override fun createFromParcel(parcel: Parcel): ButtonAction {
            // Reads label and then type; either value may be null.
            return ButtonAction(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ButtonAction?> {
            return arrayOfNulls(size)
        }
    }

}
