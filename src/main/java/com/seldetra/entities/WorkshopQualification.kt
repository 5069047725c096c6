/*
 * Parcelable so it can travel in an Intent or Bundle; the Parcel constructor and writeToParcel
 * must keep the same six ints in the same order.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * How many reviews gave a workshop each score from 1 to 5, and how many comments it has in all.
 */
class WorkshopQualification(var rating1: Int = 0,
                            var rating2: Int = 0,
                            var rating3: Int = 0,
                            var rating4: Int = 0,
                            var rating5: Int = 0,
                            var total: Int = 0) : Parcelable {

    /**
     * Read in the written order: if writeToParcel put total first, every count here would land one
     * field off.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.rating1)
        parcel.writeInt(this.rating2)
        parcel.writeInt(this.rating3)
        parcel.writeInt(this.rating4)
        parcel.writeInt(this.rating5)
        parcel.writeInt(this.total)
    }

    /**
     * Named CREATOR so Kotlin exposes it as the static CREATOR field Android looks up to rebuild
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<WorkshopQualification> {
        override fun createFromParcel(parcel: Parcel): WorkshopQualification {
            return WorkshopQualification(parcel)
        }

        override fun newArray(size: Int): Array<WorkshopQualification?> {
            return arrayOfNulls(size)
        }
    }
}
