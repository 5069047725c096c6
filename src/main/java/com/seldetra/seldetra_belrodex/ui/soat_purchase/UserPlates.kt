/*
 * Makes a user code and its plates Parcelable so they can travel in a Bundle. writeToParcel writes
 * the code, then the plate count, then each plate. The Parcel constructor reads them back in that
 * same order, so any change to one side must be made to the other.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase

import android.os.Parcel
import android.os.Parcelable
import com.seldetra.entities.Plate

data class UserPlates(
    val userCode: String,
    val plates: ArrayList<Plate>
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<Plate>().apply {
            // The count written before the plates sets how many times this runs, so a count of
            // zero gives an empty list.
            repeat(parcel.readInt()) {
                // The UserPlates class loader is used to load Plate, and !! throws if a null plate
                // is read.
                add(parcel.readParcelable(UserPlates::class.java.classLoader)!!)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.run {
            writeString(userCode)
            writeInt(plates.size)
            plates.forEach {
                writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this by the name CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserPlates> {

        override fun createFromParcel(parcel: Parcel): UserPlates {
            return UserPlates(parcel)
        }

        override fun newArray(size: Int): Array<UserPlates?> {
            return arrayOfNulls(size)
        }
    }
}
