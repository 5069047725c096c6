/*
 * Holds one check-in record that ties a Procedure, Plate and Workshop to a phone number, email and
 * date, and passes it between Android components as a Parcelable. writeToParcel writes the three
 * nested objects first and then the three strings. The private Parcel constructor reads them back
 * in that same order, so the two must be changed together. maskEmail builds a masked form of the
 * email for display and leaves the stored value unchanged.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable

class CheckIn(
        var procedure: Procedure,
        var plate: Plate,
        var workshop: Workshop,
        var phoneNumber : String,
        var email : String,
        var checkInDate : String
) : Parcelable {

    /**
     * Reads each value in the exact sequence writeToParcel wrote it; reordering either side shifts
     * every later read.
     */
    private constructor(parcel: Parcel) : this(
            Procedure.CREATOR.createFromParcel(parcel),
            Plate.CREATOR.createFromParcel(parcel),
            Workshop.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    // Keeps the first three characters of the local part and masks the rest with '*'.
    fun maskEmail(): String {
        val parts = email.split("@")
        var maskedEmailPrefix = ""

        if (parts.isNotEmpty()) {
            maskedEmailPrefix = parts[0]
            if (maskedEmailPrefix.length > 3) {
                val lastPart = maskedEmailPrefix.substring(3, maskedEmailPrefix.length)
                val asterisks = "".padStart(lastPart.length, '*')
                maskedEmailPrefix = maskedEmailPrefix.substring(0, 3) + asterisks
            }
        }

        // With no '@', getOrElse gives an empty domain, so "abcdef" becomes "abc***@".
        return StringBuilder().append(maskedEmailPrefix).append('@').append(parts.getOrElse(1) { "" }).toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        procedure.writeToParcel(parcel, 0)
        plate.writeToParcel(parcel, 0)
        workshop.writeToParcel(parcel, 0)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeString(checkInDate)
    }

    companion object CREATOR : Parcelable.Creator<CheckIn> {
        override fun createFromParcel(parcel: Parcel): CheckIn {
            return CheckIn(parcel)
        }

        override fun newArray(size: Int): Array<CheckIn?> {
            return arrayOfNulls(size)
        }
    }

}
