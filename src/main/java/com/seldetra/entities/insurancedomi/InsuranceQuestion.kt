/*
 * Parcelable insurance question with its texts and an expanded flag. Fields are written and read
 * in the same fixed order.
 */
package com.seldetra.entities.insurancedomi

import android.os.Parcel
import android.os.Parcelable

data class InsuranceQuestion(
        var question: String,
        var description: String,
        var information: String,
        var expanded: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(description)
        parcel.writeString(information)
        // Parcel has no plain boolean write here, so the flag travels as 1 or 0.
        parcel.writeInt(if (expanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceQuestion> {
        override fun createFromParcel(parcel: Parcel): InsuranceQuestion {
            // Arguments are evaluated in write order; !! throws if a written string came back
            // null, and any nonzero int is read as true.
            return InsuranceQuestion(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InsuranceQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
