/*
 * Pairs a code with a description and moves them through Android parcels in a fixed order.
 * toString lowercases the description and capitalizes its first letter, so "EN PROCESO" shows as
 * "En proceso".
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

class Status(var code: String, var description: String) : Parcelable {
    constructor() : this("", "")

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    class StatusCreator : Parcelable.Creator<Status> {
        /**
         * Reads code first, then description, matching the write order. A null in either slot
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): Status =
            Status(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<Status?>(size)
    }

    override fun toString(): String {
        return description.lowercase(Locale.ROOT)
            .replaceFirstChar { it.uppercaseChar() }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = StatusCreator()
    }
}
