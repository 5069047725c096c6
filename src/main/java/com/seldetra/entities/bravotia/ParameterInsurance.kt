/*
 * Carries a key/value row with an icon and two display flags, passed through an Android Parcel by
 * the CREATOR companion.
 */
package com.seldetra.entities.bravotia

import android.os.Parcel
import android.os.Parcelable

data class ParameterInsurance(
    var key: String,
    var value: String,
    var icon: String,
    var separator: Boolean,
    var showIcon: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(icon)
        // Booleans go out as 1 or 0, and createFromParcel reads the fields back in this same
        // order, so both sides must change together.
        parcel.writeInt((if (separator) 1 else 0))
        parcel.writeInt((if (showIcon) 1 else 0))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParameterInsurance> {
        /**
         * A null string in the parcel throws here through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel) = ParameterInsurance(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ParameterInsurance?> = Array(size) { null }
    }
}
