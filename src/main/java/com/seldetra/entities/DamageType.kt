/*
 * Parcelable damage category made of a code, a description and a mandatory flag.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable

class DamageType(val code: String,
                 var description: String,
                 var mandatory: Boolean) : Parcelable {

    /**
     * The flag is written as 1 or 0 and read back as an int, and any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the code, then the description, then the flag, which must match the read order of the
     * Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.code)
        parcel.writeString(this.description)
        parcel.writeInt((if (this.mandatory) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<DamageType> {
        override fun createFromParcel(parcel: Parcel): DamageType {
            return DamageType(parcel)
        }

        override fun newArray(size: Int): Array<DamageType?> {
            return arrayOfNulls(size)
        }
    }

}
