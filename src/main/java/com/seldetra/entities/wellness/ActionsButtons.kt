/*
 * Carries a button's label and type through an Android Parcel; writeToParcel and CREATOR must keep
 * the same field order, because Parcel data has no field names.
 */
package com.seldetra.entities.wellness

import android.os.Parcel
import android.os.Parcelable

class ActionsButtons(
    val label: String? = "",
    val type: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(label)
        dest!!.writeString(type)

    }

    companion object CREATOR : Parcelable.Creator<ActionsButtons> {
        override fun createFromParcel(parcel: Parcel): ActionsButtons {
            // Reads label first and then type, matching the write order; either value may come
            // back null.
            return ActionsButtons(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ActionsButtons?> {
            return arrayOfNulls(size)
        }
    }

}
